/*
 * Finds each view the complaints screen needs in the given layout, stores it in the matching field
 * of the fragment, and sends clicks on the three reason radio buttons, the loading layout and the
 * submit view to the fragment's one onViewClicked handler. Each lookup goes through ButterKnife's
 * Utils, which throws if a required id is absent or the view has another type, so a mismatched
 * layout fails here. The five clickable views are also kept in this object so unbind can detach
 * their listeners. The constructor runs on the UI thread before the fragment reads its fields, and
 * unbind runs once afterwards.
 */
package com.talmefen.user.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmefen.user.R;
import com.talmefen.user.view.customview.ShowAllGridView;

import ezy.ui.layout.LoadingLayout;

public class ComplaintsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private ComplaintsFragment target;

  /**
   * Held apart from the fragment's fields so their listeners can still be removed after unbind has
   * nulled those fields.
   */
  private View rbtDeliveryReasonView;
  private View rbtFoodsReasonView;
  private View rbtServiceReasonView;
  private View loadingClickView;
  private View submitComplaintsView;

  @UiThread
  public ComplaintsFragment_ViewBinding(final ComplaintsFragment target, View source) {
    this.target = target;

    View view;
    // root is bound only as a field and gets no click listener.
    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    // The description string is only used in the exception message if the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.rbt_delivery_reason, "field 'rbtDeliveryReason' and method 'onViewClicked'");
    target.rbtDeliveryReason = Utils.castView(view, R.id.rbt_delivery_reason, "field 'rbtDeliveryReason'", RadioButton.class);
    rbtDeliveryReasonView = view;
    // ButterKnife's debouncing listener drops further clicks until its reset runs on the main
    // looper, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the fragment must tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_foods_reason, "field 'rbtFoodsReason' and method 'onViewClicked'");
    target.rbtFoodsReason = Utils.castView(view, R.id.rbt_foods_reason, "field 'rbtFoodsReason'", RadioButton.class);
    rbtFoodsReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_service_reason, "field 'rbtServiceReason' and method 'onViewClicked'");
    target.rbtServiceReason = Utils.castView(view, R.id.rbt_service_reason, "field 'rbtServiceReason'", RadioButton.class);
    rbtServiceReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // The loading layout is both a bound field and a click source, routed to the same handler as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
    target.loading = Utils.castView(view, R.id.loading, "field 'loading'", LoadingLayout.class);
    loadingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is looked up only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit_complaints, "method 'onViewClicked'");
    submitComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsFragment target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already nulled click
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be collected while the fragment
    // object itself lives on.
    target.root = null;
    target.rbtDeliveryReason = null;
    target.rbtFoodsReason = null;
    target.rbtServiceReason = null;
    target.editContent = null;
    target.gvImage = null;
    target.editName = null;
    target.editPhone = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvOrderTime = null;
    target.tvOrderState = null;
    target.tvGoods = null;
    target.tvOrderPrice = null;
    target.loading = null;

    // Each anonymous listener holds the fragment through the captured final target, so detaching
    // them cuts that reference from the views.
    rbtDeliveryReasonView.setOnClickListener(null);
    rbtDeliveryReasonView = null;
    rbtFoodsReasonView.setOnClickListener(null);
    rbtFoodsReasonView = null;
    rbtServiceReasonView.setOnClickListener(null);
    rbtServiceReasonView = null;
    loadingClickView.setOnClickListener(null);
    loadingClickView = null;
    submitComplaintsView.setOnClickListener(null);
    submitComplaintsView = null;
  }
}
