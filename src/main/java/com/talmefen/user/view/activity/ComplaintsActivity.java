/*
 * Shows ComplaintsFragment for the order id passed as the "data_key1" string extra, placing it
 * straight into the window's content view.
 */
package com.talmefen.user.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talmefen.user.view.fragment.ComplaintsFragment;

public class ComplaintsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String orderId = getIntent().getStringExtra("data_key1");
    getFragmentManager().beginTransaction().add(android.R.id.content, ComplaintsFragment.getInStance(orderId)).commit();
  }
}
