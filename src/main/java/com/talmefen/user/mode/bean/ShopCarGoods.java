/*
 * One cart entry, a goods id with its count, kept per shop as JSON by PreferencesHelper.
 */
package com.talmefen.user.mode.bean;

public class ShopCarGoods {
  private int goods_id;
  private int shop_id;
  private int goods_num;

  public ShopCarGoods() {
  }

  /**
   * Leaves shop_id at 0, and PreferencesHelper picks the cart by shop_id, so set it before adding.
   */
  public ShopCarGoods(int goods_id, int goods_num) {
    this.goods_id = goods_id;
    this.goods_num = goods_num;
  }

  public int getGoods_id() {
    return goods_id;
  }

  public void setGoods_id(int goods_id) {
    this.goods_id = goods_id;
  }

  public int getShop_id() {
    return shop_id;
  }

  public void setShop_id(int shop_id) {
    this.shop_id = shop_id;
  }

  public int getGoods_num() {
    return goods_num;
  }

  public void setGoods_num(int goods_num) {
    this.goods_num = goods_num;
  }
}
