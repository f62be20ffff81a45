/* Stand-in for the loading-layout library, which no registry serves: content, or a line in its place. */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
  private final TextView state;

  public LoadingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    state = new TextView(context);
    addView(state);
  }

  public void showLoading() {
    show("加载中…");
  }

  public void showError() {
    show("加载失败，点击重试");
  }

  public void showContent() {
    show(null);
  }

  private void show(String text) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility((getChildAt(i) == state) == (text != null) ? VISIBLE : GONE);
    }
    state.setText(text);
  }
}
