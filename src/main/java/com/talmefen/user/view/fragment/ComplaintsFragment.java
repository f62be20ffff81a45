/*
 * Loads an order's summary by id into a LoadingLayout and sends a complaint about that order.
 * loadOrder shows the loading line and posts the id, then on the main thread either fills the
 * order views or shows the error line; loadFailed lets a tap on that line retry. Radio taps set
 * type, and submit checks type and then the three fields in order before posting them, showing the
 * server's message and closing the activity on success.
 */
package com.talmefen.user.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.talmefen.user.R;
import com.talmefen.user.mode.bean.OrderBean;
import com.talmefen.user.mode.utils.HttpUtil;
import com.talmefen.user.view.customview.ShowAllGridView;

import ezy.ui.layout.LoadingLayout;

public class ComplaintsFragment extends BaseFragment {
  @BindView(R.id.ll_root)
  LinearLayout root;
  @BindView(R.id.rbt_delivery_reason)
  RadioButton rbtDeliveryReason;
  @BindView(R.id.rbt_foods_reason)
  RadioButton rbtFoodsReason;
  @BindView(R.id.rbt_service_reason)
  RadioButton rbtServiceReason;
  @BindView(R.id.edit_content)
  EditText editContent;
  @BindView(R.id.gv_image)
  ShowAllGridView gvImage;
  @BindView(R.id.edit_name)
  EditText editName;
  @BindView(R.id.edit_phone)
  EditText editPhone;
  @BindView(R.id.img_shop_logo)
  ImageView imgShopLogo;
  @BindView(R.id.tv_shop_name)
  TextView tvShopName;
  @BindView(R.id.tv_order_time)
  TextView tvOrderTime;
  @BindView(R.id.tv_order_state)
  TextView tvOrderState;
  @BindView(R.id.tv_goods)
  TextView tvGoods;
  @BindView(R.id.tv_order_price)
  TextView tvOrderPrice;
  @BindView(R.id.loading)
  LoadingLayout loading;

  /**
   * Read from the arguments in initData and posted with both requests.
   */
  private String orderId;
  /**
   * Stays 0 until a reason is tapped, and submit refuses 0; the last tap wins.
   */
  private int type;//投诉原因 1：配送 2：餐品 3：服务
  /**
   * True only after a failed load; loadOrder clears it first, so taps on the line during a load
   * start no second request.
   */
  private boolean loadFailed;

  /**
   * The id goes into the arguments Bundle, which the framework keeps when the fragment is
   * recreated.
   */
  public static ComplaintsFragment getInStance(String orderId){
    ComplaintsFragment complaintsFragment = new ComplaintsFragment();
    Bundle bundle = new Bundle();
    bundle.putString("data_key1",orderId);
    complaintsFragment.setArguments(bundle);
    return complaintsFragment;
  }
  @Override
  public void initData() {
    // Runs after binding in onCreateView, so loading is ready when loadOrder uses it.
    orderId = getArguments().getString("data_key1");
    loadOrder();
  }
  @OnClick({R.id.rbt_delivery_reason, R.id.rbt_foods_reason, R.id.rbt_service_reason, R.id.loading, R.id.tv_submit_complaints})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rbt_delivery_reason:
        type = 1;
        break;
      case R.id.rbt_foods_reason:
        type = 2;
        break;
      case R.id.rbt_service_reason:
        type = 3;
        break;
      case R.id.loading://加载失败后点击重试
        if(loadFailed){
          loadOrder();
        }
        break;
      case R.id.tv_submit_complaints:
        submit();
        break;
    }
  }
  @Override
  protected int getLayout() {
    return R.layout.fragment_complaints;
  }

  @Override
  public void initView() {

  }

  private void loadOrder(){
    loadFailed = false;
    loading.showLoading();
    HttpUtil.post("order/detail", (success, msg, data) -> {
      if(loading == null){//页面已销毁
        return;
      }
      loadFailed = !success;
      if(!success){
        loading.showError();
        return;
      }
      OrderBean orderBean = new Gson().fromJson(data, OrderBean.class);
      Picasso.with(getActivity()).load(orderBean.getShop_logo()).into(imgShopLogo);
      tvShopName.setText(orderBean.getShop_name());
      tvOrderTime.setText(orderBean.getOrder_time());
      tvOrderState.setText(orderBean.getState());
      tvGoods.setText(orderBean.getGoods());
      tvOrderPrice.setText(orderBean.getPrice());
      loading.showContent();
    }, "order_id", orderId);
  }

  private void submit(){
    // Trimming makes a field of only spaces count as empty: a phone of " " gets the phone prompt.
    String content = editContent.getText().toString().trim();
    String name = editName.getText().toString().trim();
    String phone = editPhone.getText().toString().trim();
    // Only the first missing item is reported for each tap.
    if(type == 0){
      showInfo("请选择投诉原因");
    }else if(TextUtils.isEmpty(content)){
      showInfo("请填写投诉内容");
    }else if(TextUtils.isEmpty(name)){
      showInfo("请填写联系人姓名");
    }else if(TextUtils.isEmpty(phone)){
      showInfo("请填写联系电话");
    }else {
      // The reply's message is shown either way; the activity closes only on success, and nothing
      // happens if the view is already gone.
      HttpUtil.post("complaint/add", (success, msg, data) -> {
        if(loading != null){
          showInfo(msg);
          if(success){
            getActivity().finish();
          }
        }
      }, "order_id", orderId, "type", String.valueOf(type), "content", content, "name", name, "phone", phone);
    }
  }
}
