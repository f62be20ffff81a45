/*
 * Answers cart rules for one goods item from its flags and the stored cart of its shop.
 */
package com.talmefen.user.mode.utils;

import com.talmefen.user.mode.bean.GoodsBean;
import com.talmefen.user.mode.bean.ShopCarGoods;

public class OrderUtil {
  public static boolean isSingleSpecGoods(GoodsBean goodsBean) {
    return goodsBean.getIs_multi_spec() != 1;
  }

  public static boolean isCanAddGoods(GoodsBean goodsBean) {
    int totalCount = 0;
    // Sums every entry of this goods: entries of 2 and 3 give 5, which can still be added under
    // stock 9 but not under stock 5.
    for (ShopCarGoods shopCarGoods : PreferencesHelper.getInstance().getShopCarGoodsBean(goodsBean.getShop_id())) {
      if (shopCarGoods.getGoods_id() == goodsBean.getGoods_id()) {
        totalCount += shopCarGoods.getGoods_num();
      }
    }
    return totalCount < goodsBean.getStock();
  }

  public static boolean isAddCanClick(GoodsBean goodsBean) {
    return isCanAddGoods(goodsBean);
  }
}
