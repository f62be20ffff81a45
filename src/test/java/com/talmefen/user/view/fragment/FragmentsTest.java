/*
 * Robolectric tests that start the local ApiServer once with an orders file, then drive the goods
 * page and the complaint form through their activities. Because HttpUtil delivers answers to the
 * main looper from a background thread, await polls while idling that looper, and click idles it
 * after each tap.
 */
package com.talmefen.user.view.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talmefen.user.App;
import com.talmefen.user.R;
import com.talmefen.user.mode.bean.GoodsBean;
import com.talmefen.user.mode.utils.EventBusUtil;
import com.talmefen.user.mode.utils.PreferencesHelper;
import com.talmefen.user.view.activity.ComplaintsActivity;
import com.talmefen.user.view.activity.GoodsDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
  /**
   * Ends at is_multi_spec: so each test appends its value and a closing brace; a later key such as
   * stock:9 overrides stock:2, as the first test shows.
   */
  private static final String GOODS = "{goods_id:1,shop_id:2,title:N,intro:I,price:18.5,praise:3,stamp:1,units:box,"
      + "details_figure:'a.png,,b.png',stock:2,is_multi_spec:";
  private EventBusUtil<?> event;
  private int events;
  private Activity activity;

  @BeforeClass
  public static void startServer() throws Exception {
    ApiServer.main(new String[] {"8080", "stubs/orders.json"});
  }

  @Subscribe
  public void onEvent(EventBusUtil<?> event) {
    this.event = event;
    events++;
  }

  @After
  public void unregister() {
    // The default EventBus outlives each test instance, so without unregistering, earlier
    // instances would keep receiving later tests' events.
    EventBus.getDefault().unregister(this);
  }

  private <T> T start(Class<? extends Activity> activityClass, Intent intent) {
    // setup runs the activity through create, start and resume, so the fragment added in onCreate
    // can be found by its container id.
    activity = Robolectric.buildActivity(activityClass, intent).setup().get();
    return (T) activity.getFragmentManager().findFragmentById(android.R.id.content);
  }

  private GoodsPagerFragment goods(String goods, String cart) {
    // commit writes at once; a null cart works like removing the key, which then reads back as an
    // empty cart.
    App.getContext().getSharedPreferences("talmefen", 0).edit().putString("shop_car2", cart).commit();
    // EventBus throws on a second register, and one test opens two pages.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return start(GoodsDetailActivity.class, new Intent().putExtra("data_key1", new Gson().fromJson(goods, GoodsBean.class)));
  }

  private ComplaintsFragment complaints(String orderId) throws Exception {
    ComplaintsFragment form = start(ComplaintsActivity.class, new Intent().putExtra("data_key1", orderId));
    // Waits for the first answer to replace the loading line with either the content or the error
    // line.
    await(() -> !text(form.loading.getChildAt(0)).equals("加载中…"));
    return form;
  }

  private static String text(View... views) {
    String text = "";
    for (View view : views) {
      text += view.isShown() ? ((TextView) view).getText() + " " : "";
    }
    return text.trim();
  }

  private void await(BooleanSupplier condition) throws Exception {
    // Runs at most 500 rounds of 10 ms, about 5 s, before the assertion fails.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  private void click(View view) {
    view.performClick();
    shadowOf(getMainLooper()).idle();
  }

  private void submit(ComplaintsFragment form, String content, String name, String phone) {
    // Always picks the foods reason last, so the posted type is 2 whatever was tapped before.
    click(form.rbtFoodsReason);
    form.editContent.setText(content);
    form.editName.setText(name);
    form.editPhone.setText(phone);
    click(activity.findViewById(R.id.tv_submit_complaints));
  }

  @Test
  public void showsTheGoodsAndItsCountOverCartEntries() {
    // Goods 1 has entries of 2 and 3 and goods 7 is skipped, so the count reads 5; 5 is below
    // stock 9, so add stays selected, and the two non-empty image names give two banner children.
    GoodsPagerFragment page = goods(GOODS + "0,stock:9}", "[{goods_id:1,goods_num:2},{goods_id:7,goods_num:4},{goods_id:1,goods_num:3}]");
    assertEquals("N I 18.5 /box 3人点赞 1人踩 5", text(page.tvGoodsName, page.tvGoodsIntro, page.tvGoodsPrice,
        page.tvUnits, page.tvZanCount, page.tvCaiCount, page.tvGoodsCount));
    assertTrue(page.banner.getChildCount() == 2 && page.imgAdd.isSelected() && !page.imgReduce.isSelected());
  }

  @Test
  public void addsSingleSpecGoodsUpToItsStock() {
    GoodsPagerFragment page = goods(GOODS + "0}", "[{goods_id:1,goods_num:1}]");
    // Stock 2 with 1 already in the cart: the first add reaches 2 and the second is refused, so
    // only one event is posted.
    click(page.imgAdd);
    click(page.imgAdd);
    assertEquals("2", text(page.tvGoodsCount));
    assertTrue(!page.imgAdd.isSelected() && events == 1 && event.getCode() == 10001);
  }

  @Test
  public void handsMultiSpecGoodsOnAndCloses() {
    click(goods(GOODS + "1}", null).imgAdd);
    assertTrue(event.getCode() == 10003 && event.getData() instanceof GoodsBean && activity.isFinishing());
    assertTrue(PreferencesHelper.getInstance().getShopCarGoodsBean(2).isEmpty());
  }

  @Test
  public void reducesSingleSpecGoodsOnly() {
    GoodsPagerFragment page = goods(GOODS + "0}", "[{goods_id:1,goods_num:1}]");
    // Reducing the last single-spec unit empties the cart, so the count is hidden.
    click(page.imgReduce);
    assertTrue(text(page.tvGoodsCount).isEmpty() && event.getCode() == 10001);
    page = goods(GOODS + "1,units:''}", "[{goods_id:1,goods_num:1}]");
    click(page.imgReduce);
    assertEquals("多规格商品只能在购物车内删除", getTextOfLatestToast());
    assertTrue(page.imgReduce.isSelected() && text(page.tvUnits, page.tvGoodsCount).equals("1") && events == 1);
  }

  @Test
  public void loadsTheOrderAndRetriesOnATapAfterAFailure() throws Exception {
    ComplaintsFragment form = complaints("404");
    assertEquals("加载失败，点击重试", text(form.loading.getChildAt(0)));
    // The retry shows the loading line at once, before any answer is idled in.
    form.loading.performClick();
    assertEquals("加载中…", text(form.loading.getChildAt(0)));
    form = complaints("1001");
    assertEquals("Noodle Bowl 2026-12-01 12:30 已完成 beef noodles x1 28.00",
        text(form.tvShopName, form.tvOrderTime, form.tvOrderState, form.tvGoods, form.tvOrderPrice));
  }

  @Test
  public void submitsTheComplaintWithTheChosenReason() throws Exception {
    ComplaintsFragment form = complaints("1001");
    click(form.rbtDeliveryReason);
    submit(form, "cold", "Wang", "138");
    await(() -> activity.isFinishing() && "成功".equals(getTextOfLatestToast()));
    // The field order follows the server's HashMap iteration, which Gson keeps when writing the
    // map.
    assertEquals("{\"phone\":\"138\",\"name\":\"Wang\",\"type\":\"2\",\"order_id\":\"1001\",\"content\":\"cold\"}",
        ApiServer.complaints.get(0));
  }

  @Test
  public void refusesAnIncompleteOrRefusedComplaint() throws Exception {
    // A failed order load still leaves the form usable for submitting.
    ComplaintsFragment form = complaints("404");
    click(activity.findViewById(R.id.tv_submit_complaints));
    assertEquals("请选择投诉原因", getTextOfLatestToast());
    submit(form, "c", "W", " ");
    assertEquals("请填写联系电话", getTextOfLatestToast());
    // A complete form for an unknown order is refused by the server, whose message is shown while
    // the activity stays open.
    submit(form, "c", "W", "1");
    await(() -> "订单不存在".equals(getTextOfLatestToast()) && !activity.isFinishing());
  }
}
