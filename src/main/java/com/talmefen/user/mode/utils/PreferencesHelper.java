/*
 * Keeps one cart per shop in shared preferences as a JSON list keyed by "shop_car" plus the shop
 * id; every change rereads and rewrites the whole list.
 */
package com.talmefen.user.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talmefen.user.App;
import com.talmefen.user.mode.bean.ShopCarGoods;

import java.util.List;

public class PreferencesHelper {
  private static final PreferencesHelper instance = new PreferencesHelper();
  private final Gson gson = new Gson();

  public static PreferencesHelper getInstance() {
    return instance;
  }

  public void addGoodsBeanToShopCar(ShopCarGoods shopCarGoods) {
    // The count is read here, before change sets the passed entry's count to zero.
    change(shopCarGoods, shopCarGoods.getGoods_num());
  }

  public void reduceGoodsBeanFromShopCar(ShopCarGoods shopCarGoods) {
    change(shopCarGoods, -1);
  }

  public List<ShopCarGoods> getShopCarGoodsBean(int shopId) {
    return gson.fromJson(preferences().getString("shop_car" + shopId, "[]"), new TypeToken<List<ShopCarGoods>>() {}.getType());
  }

  /** The first entry of the goods, the stored one or else the given one, gets count. */
  private void change(ShopCarGoods shopCarGoods, int count) {
    List<ShopCarGoods> shopCar = getShopCarGoodsBean(shopCarGoods.getShop_id());
    // Appending the given entry at 0 lets a goods not yet stored take count, while a stored entry
    // comes first and wins: cart [{1,2}] plus an add of goods 1 with 1 gives {1,3}, and the spare
    // {1,0} is dropped below.
    shopCarGoods.setGoods_num(0);
    shopCar.add(shopCarGoods);
    for (ShopCarGoods stored : shopCar) {
      if (stored.getGoods_id() == shopCarGoods.getGoods_id()) {
        stored.setGoods_num(stored.getGoods_num() + count);
        break;
      }
    }
    // Removes the spare entry and any entry that a reduce brought to 0 or below.
    shopCar.removeIf(stored -> stored.getGoods_num() <= 0);
    preferences().edit().putString("shop_car" + shopCarGoods.getShop_id(), gson.toJson(shopCar)).apply();
  }

  private SharedPreferences preferences() {
    return App.getContext().getSharedPreferences("talmefen", Context.MODE_PRIVATE);
  }
}
