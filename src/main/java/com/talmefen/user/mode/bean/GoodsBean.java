/*
 * Holds one goods item as Gson fills it from JSON keys that match the field names; it has getters
 * only and is Serializable so it can travel as an Intent extra.
 */
package com.talmefen.user.mode.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
  private int goods_id;
  private int shop_id;
  private String title;
  private String intro;
  private double price;
  private int praise;
  private int stamp;
  private String units;
  /**
   * A comma-separated list of image names, which ImageUtil splits, dropping the empty parts.
   */
  private String details_figure;
  private int stock;
  /**
   * Only the value 1 marks multi-spec goods; OrderUtil treats any other value as single spec.
   */
  private int is_multi_spec;

  public int getGoods_id() {
    return goods_id;
  }

  public int getShop_id() {
    return shop_id;
  }

  public String getTitle() {
    return title;
  }

  public String getIntro() {
    return intro;
  }

  public double getPrice() {
    return price;
  }

  public int getPraise() {
    return praise;
  }

  public int getStamp() {
    return stamp;
  }

  public String getUnits() {
    return units;
  }

  public String getDetails_figure() {
    return details_figure;
  }

  public int getStock() {
    return stock;
  }

  public int getIs_multi_spec() {
    return is_multi_spec;
  }
}
