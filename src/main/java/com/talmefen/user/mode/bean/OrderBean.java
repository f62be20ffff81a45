/*
 * Holds an order's summary as Gson fills it from the order detail answer; every field is a String,
 * so values such as the price are shown exactly as sent.
 */
package com.talmefen.user.mode.bean;

public class OrderBean {
  private String order_id;
  private String shop_logo;
  private String shop_name;
  private String order_time;
  private String state;
  private String goods;
  private String price;

  public String getShop_logo() {
    return shop_logo;
  }

  public String getShop_name() {
    return shop_name;
  }

  public String getOrder_time() {
    return order_time;
  }

  public String getState() {
    return state;
  }

  public String getGoods() {
    return goods;
  }

  public String getPrice() {
    return price;
  }
}
