/*
 * Finds the goods page's views in its layout by id, assigns them to the fragment's fields, and
 * sends taps on the reduce and add icons to the fragment's onViewClicked. Those two clickable
 * views are also held here so unbind, called once after construction, can remove their listeners
 * after clearing every field.
 */
package com.talmefen.user.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.user.R;
import com.youth.banner.Banner;

public class GoodsPagerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private GoodsPagerFragment target;

  /**
   * Kept so unbind can still reach these views after the fragment's imgReduce and imgAdd fields
   * are nulled.
   */
  private View imgReduceView;
  private View imgAddView;

  @UiThread
  public GoodsPagerFragment_ViewBinding(final GoodsPagerFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvCaiCount = Utils.findRequiredViewAsType(source, R.id.tv_cai_count, "field 'tvCaiCount'", TextView.class);
    target.llCountLeft = Utils.findRequiredViewAsType(source, R.id.ll_count_left, "field 'llCountLeft'", LinearLayout.class);
    // Failing lookups throw with this description in the message, so a missing or retyped icon
    // shows up as soon as the page is bound.
    view = Utils.findRequiredView(source, R.id.img_reduce, "field 'imgReduce' and method 'onViewClicked'");
    target.imgReduce = Utils.castView(view, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    imgReduceView = view;
    // Both icons share the debouncing listener type and the same handler, so onViewClicked tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tvUnits'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPagerFragment target = this.target;
    // Throwing here keeps a second unbind from calling setOnClickListener on the views already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvGoodsName = null;
    target.tvGoodsIntro = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.tvZanCount = null;
    target.tvCaiCount = null;
    target.llCountLeft = null;
    target.imgReduce = null;
    target.imgAdd = null;
    target.tvUnits = null;

    // Removing the listeners drops the views' reference to the fragment held by the captured final
    // target.
    imgReduceView.setOnClickListener(null);
    imgReduceView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
