/*
 * Shows GoodsPagerFragment for the GoodsBean passed as the Serializable "data_key1" extra, in the
 * window's content view; a missing extra is passed on as null.
 */
package com.talmefen.user.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talmefen.user.mode.bean.GoodsBean;
import com.talmefen.user.view.fragment.GoodsPagerFragment;

public class GoodsDetailActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GoodsBean goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key1");
    getFragmentManager().beginTransaction().add(android.R.id.content, GoodsPagerFragment.getInStance(goodsBean)).commit();
  }
}
