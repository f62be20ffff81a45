/*
 * Shows one goods item as a pager page: the item arrives as a serializable argument, initData
 * reads it, and displayInfo fills the banner, texts and unit and shows how many of this item sit
 * in the locally stored shop cart. The reduce and add icons change that cart through
 * PreferencesHelper for single-spec items, redraw the page and post an event with code 10001. For
 * multi-spec items, reduce only shows a message, while add posts the item with code 10003 and
 * finishes the host activity. Which branch runs depends on OrderUtil's checks on the item.
 */
package com.talmefen.user.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.user.R;
import com.talmefen.user.mode.bean.GoodsBean;
import com.talmefen.user.mode.bean.ShopCarGoods;
import com.talmefen.user.mode.utils.BannerImageLoader;
import com.talmefen.user.mode.utils.EventBusUtil;
import com.talmefen.user.mode.utils.ImageUtil;
import com.talmefen.user.mode.utils.OrderUtil;
import com.talmefen.user.mode.utils.PreferencesHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class GoodsPagerFragment extends BaseFragment{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_intro)
    TextView tvGoodsIntro;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_cai_count)
    TextView tvCaiCount;
    @BindView(R.id.ll_count_left)
    LinearLayout llCountLeft;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_units)
    TextView tvUnits;

    /**
     * Null until initData finds arguments; displayInfo draws nothing while it is null.
     */
    private GoodsBean goodsBean;
    /**
     * Stores the item under the key data_key1, the same key initData reads back; a fragment made
     * with the plain constructor has no arguments and shows nothing.
     */
    public static GoodsPagerFragment getInStance(GoodsBean goodsBean){
        GoodsPagerFragment goodsPagerFragment = new GoodsPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_key1",goodsBean);
        goodsPagerFragment.setArguments(bundle);
        return goodsPagerFragment;
    }
    @Override
    public void initData() {
        // Without arguments nothing is drawn and the bound views keep whatever the layout gives
        // them.
        if(getArguments() != null){
            goodsBean = (GoodsBean) getArguments().getSerializable("data_key1");
            displayInfo();
        }
    }
    @OnClick({R.id.img_reduce, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_reduce://减
                // Only single-spec items are reduced here; for others the user is told to remove
                // them in the cart.
                if(!OrderUtil.isSingleSpecGoods(goodsBean)){//多规格的餐品  只能在购物车内删除
                    showInfo("多规格商品只能在购物车内删除");
                }else {
                    // The cart entry to reduce is identified by goods id and shop id only; no
                    // count is set on it.
                    ShopCarGoods shopCarGoods = new ShopCarGoods();
                    shopCarGoods.setGoods_id(goodsBean.getGoods_id());
                    shopCarGoods.setShop_id(goodsBean.getShop_id());
                    PreferencesHelper.getInstance().reduceGoodsBeanFromShopCar(shopCarGoods);
                    // Redraws from the stored cart, so the shown count reflects what
                    // PreferencesHelper saved.
                    displayInfo();
                    new EventBusUtil<Boolean>().post(10001,true);
                }
                break;
            case R.id.img_add://加
                // When OrderUtil.isCanAddGoods returns false the tap does nothing and no event is
                // posted.
                if(OrderUtil.isCanAddGoods(goodsBean)){//未超出最大限制
                    if(!OrderUtil.isSingleSpecGoods(goodsBean)){//多规格商品  加 需要选择规格属性
                        // The item itself is posted with code 10003 and the hosting activity is
                        // closed, leaving spec choice to whoever receives the event.
                        new EventBusUtil<GoodsBean>().post(10003,goodsBean);
                        if(getActivity() != null){
                            getActivity().finish();
                        }
                    }else{//单规格商品  直接加入购物车
                        // The two-argument constructor sets the count, so each tap adds one unit.
                        ShopCarGoods shopCarGoods = new ShopCarGoods(goodsBean.getGoods_id(),1);
                        shopCarGoods.setShop_id(goodsBean.getShop_id());
                        PreferencesHelper.getInstance().addGoodsBeanToShopCar(shopCarGoods);
                        displayInfo();
                        new EventBusUtil<Boolean>().post(10001,true);
                    }
                }
                break;
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_pager;
    }

    @Override
    public void initView() {

    }
    private void displayInfo(){
        if(goodsBean != null){
            tvGoodsName.setText(goodsBean.getTitle());
            tvGoodsIntro.setText(goodsBean.getIntro());
            tvGoodsPrice.setText(String.valueOf(goodsBean.getPrice()));
            tvZanCount.setText(goodsBean.getPraise() + "人点赞");
            tvCaiCount.setText(goodsBean.getStamp() + "人踩");
            // For units "kg" the text becomes "/kg"; null or empty units clear it, since
            // TextUtils.isEmpty covers both.
            tvUnits.setText(!TextUtils.isEmpty(goodsBean.getUnits()) ? "/" + goodsBean.getUnits() : "");

            // The banner is configured and started on every redraw, including after each add or
            // reduce tap, before it receives the image list.
            banner.setBannerStyle(1);
            banner.setImageLoader(new BannerImageLoader());
            banner.start();
            List<String> imgListBySplit = ImageUtil.getImgListBySplit(goodsBean.getDetails_figure());
            banner.update(imgListBySplit);

            // The same goods id can appear in several cart entries of this shop, so all matching
            // entries are collected and their counts summed.
            List<ShopCarGoods> shopCarGoodsBean = PreferencesHelper.getInstance().getShopCarGoodsBean(goodsBean.getShop_id());
            llCountLeft.setVisibility(View.INVISIBLE);
            List<ShopCarGoods> sameList = new ArrayList<>();//相同商品的比对集合
            for(int i = 0 ; i < shopCarGoodsBean.size() ; i++){
                ShopCarGoods shopCarGoodsNode = shopCarGoodsBean.get(i);
                if(shopCarGoodsNode.getGoods_id() == goodsBean.getGoods_id()){
                    sameList.add(shopCarGoodsNode);
                }
            }
            int totalCount = 0;
            for(int j = 0 ; j < sameList.size() ; j++){
                totalCount = totalCount + sameList.get(j).getGoods_num();
            }
            // For example, matching entries with counts 2 and 3 give totalCount 5 and a visible
            // panel showing "5"; no match leaves it at 0 and the panel invisible.
            if(totalCount > 0){
                llCountLeft.setVisibility(View.VISIBLE);
                tvGoodsCount.setText(String.valueOf(totalCount));
            }else{
                llCountLeft.setVisibility(View.INVISIBLE);
                tvGoodsCount.setText(String.valueOf(0));
            }
            // Multi-spec items show the reduce icon selected and single-spec ones unselected,
            // matching the branch taken in onViewClicked.
            if(!OrderUtil.isSingleSpecGoods(goodsBean)){
                imgReduce.setSelected(true);
            }else {
                imgReduce.setSelected(false);
            }
            // The add icon's state comes from OrderUtil.isAddCanClick, a different check from
            // isCanAddGoods, which decides whether a tap does anything.
            imgAdd.setSelected(OrderUtil.isAddCanClick(goodsBean));//是否可以加
        }
    }
}
