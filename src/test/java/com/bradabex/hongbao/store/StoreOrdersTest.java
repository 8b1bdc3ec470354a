package com.bradabex.hongbao.store;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsOrderActivity;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My store orders (from the mine tab), by status: an unpaid goods order on the pay tab, whose pay
 * goes to WeChat and comes back unpaid; a shipped goods on the take tab, whose receipt is confirmed
 * and which then shows as finished, without the pay part; a finished order deleted after the dialog asks.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrdersTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void ordersByStatusPayConfirmDelete() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("store-orders");
        // through the server's own requests: an address, a goods bought with WeChat (unpaid), the
        // free box's goods asked for delivery
        String address = AppDriver.post("blind_box/editAddress", "province=" + URLEncoder.encode("广东", "UTF-8")
                + "&city=" + URLEncoder.encode("深圳", "UTF-8") + "&address=" + URLEncoder.encode("科技园1号", "UTF-8")
                + "&receiving_user=" + URLEncoder.encode("张三", "UTF-8") + "&receiving_phone=13800000000", token)
                .getAsJsonObject("data").get("id").getAsString();
        JsonObject goods = AppDriver.post("mall/getGoodsList", "page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        AppDriver.post("mall/buy", "goods_id=" + goods.get("id").getAsString() + "&goods_num=1&pay_type=1&address_id=" + address, token);
        AppDriver.post("blind_box/openFreeBox", "", token);
        JsonObject stock = AppDriver.post("blind_box/userStock", "status=1&page=1", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        AppDriver.post("blind_box/getRewardGoods", "stock_ids=" + stock.get("id").getAsString() + "&address_id=" + address, token);
        String shipped = stock.get("title").getAsString();
        // the shop ships it a few seconds later
        Thread.sleep(3100);

        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        main.findViewById(R.id.main_tv_mine_my_order_pay).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(StoreGoodsOrderActivity.class) instanceof StoreGoodsOrderActivity, 5000));
        StoreGoodsOrderActivity orders = (StoreGoodsOrderActivity) driver.current();

        // pay tab: the unpaid order; pay goes to WeChat, and back on the screen the order is unpaid
        RecyclerView pay = list(orders, 0);
        assertTrue(AppDriver.waitFor(() -> AppDriver.<GoodsOrder>rows(pay).size() == 1, 5000));
        assertEquals(goods.get("title").getAsString(), AppDriver.<GoodsOrder>rows(pay).get(0).getTitle());
        assertEquals(goods.getAsJsonArray("images").get(0).getAsString(), AppDriver.<GoodsOrder>rows(pay).get(0).getCover());
        row(pay).findViewById(R.id.main_rtv_store_goods_order_payment).performClick();
        AppDriver.idle(500);
        // the user leaves for WeChat and comes back: the screen pauses and resumes (with its fragments)
        new Instrumentation().callActivityOnPause(orders);
        new Instrumentation().callActivityOnResume(orders);
        Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(orders);
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(AppDriver.toast()), 5000));

        // take tab: the shipped goods; confirming its receipt moves it to the finished tab
        driver.tap("main_rtv_store_goods_order_take");
        RecyclerView take = list(orders, 2);
        assertTrue(AppDriver.waitFor(() -> AppDriver.<GoodsOrder>rows(take).size() == 1, 5000));
        assertEquals(shipped, AppDriver.<GoodsOrder>rows(take).get(0).getGoods_title());
        row(take).findViewById(R.id.main_rtv_store_goods_order_take).performClick();
        AppDriver.idle(300);
        driver.tap("blind_box_tv_affirm_dialog_take");
        RecyclerView finish = list(orders, 3);
        assertTrue(AppDriver.waitFor(() -> AppDriver.<GoodsOrder>rows(take).isEmpty() && AppDriver.<GoodsOrder>rows(finish).size() == 1, 5000));

        // finished tab: no pay part; deleting the order, which the dialog asks first
        driver.tap("main_rtv_store_goods_order_finish");
        assertFalse(row(finish).findViewById(R.id.main_rtv_store_goods_order_payment).isShown());
        row(finish).findViewById(R.id.main_iv_store_goods_order_delete).performClick();
        AppDriver.idle(300);
        assertEquals(Arrays.asList("确认删除此订单?", "删除", "取消"), driver.texts().subList(0, 3));
        driver.tap("mine_rtv_dialog_delete_order_left");
        assertTrue(AppDriver.<GoodsOrder>rows(finish).isEmpty());
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return AppDriver.post("user/myOrder", "page=1&type=4", token).getAsJsonArray("data").size() == 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 3000));
    }

    /** The order list of the status tab. */
    private static RecyclerView list(StoreGoodsOrderActivity orders, int status) {
        AppDriver.idle(300);
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreGoodsOrderFragment && ((StoreGoodsOrderFragment) f).getOrderStatus() == status) {
                return f.getView().findViewById(R.id.base_recycler_view);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static View row(RecyclerView list) {
        list.scrollToPosition(0);
        AppDriver.idle(200);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
