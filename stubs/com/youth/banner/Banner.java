/* Stand-in for the banner library, which no registry serves: one ImageView per image, no styles. */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends LinearLayout {
  private ImageLoader imageLoader;

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignores the style, unlike the library's Banner, which keeps it to pick its indicator.
   */
  public void setBannerStyle(int bannerStyle) {
  }

  public void setImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  public void start() {
    removeAllViews();
  }

  public void update(List<?> images) {
    start();
    for (Object image : images) {
      ImageView imageView = new ImageView(getContext());
      imageLoader.displayImage(getContext(), image, imageView);
      addView(imageView);
    }
  }
}
