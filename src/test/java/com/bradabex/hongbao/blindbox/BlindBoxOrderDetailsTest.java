/*
 * Follows one drawn goods from the warehouse to delivery and receipt. An address, the newcomer
 * reward, a paid box, the delivery request and the order lookup are all made through the server,
 * so the app only has to show an order that already exists. The UI then goes from the mine tab to
 * my orders, picks the fragment whose order status is 2, and opens the row's order details. The
 * details must show the server's address and order number, and confirming receipt must move the
 * goods into stock list 3 on the server.
 */
package com.bradabex.hongbao.blindbox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsOrderActivity;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Order details and confirm receipt: a drawn goods on its way, in my orders' "to take" tab, opens
 * its order details with the address and order number the server keeps; taking it in the
 * confirm dialog marks it received on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxOrderDetailsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void shippedGoodsDetailsAndConfirmReceipt() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-order-details");
        // The id of the address just saved; the delivery request below ships to it.
        String addressId = AppDriver.post("blind_box/editAddress", "address_id=&province=广东省&city=深圳市&district=南山区"
                + "&address=科技园3号&postal_code=518000&receiving_user=王五&receiving_phone=13700000000", token)
                .getAsJsonObject("data").get("id").getAsString();
        // Claims the newcomer reward straight on the server, with no app dialog.
        AppDriver.post("user/newerReward", "", token);
        // Opens box 2 through the server, leaving one drawn goods in stock list 1.
        AppDriver.post("blind_box/openBox", "blind_box_id=2&pay_type=3&type=1", token);
        JsonObject stock = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject();
        String stockId = stock.get("id").getAsString();
        String title = stock.get("title").getAsString();
        // Sends that stock item to the saved address; the order lookup below uses the same stock
        // id.
        AppDriver.post("blind_box/getRewardGoods", "address_id=" + addressId + "&stock_ids=" + stockId, token);
        String orderNum = AppDriver.post("user/orderInfo", "id=" + stockId, token).getAsJsonObject("data").get("order_num").getAsString();

        // mine tab → my orders' "to take" → the shipped goods' row
        AppDriver.mainTab(AppDriver.running(MainActivity.class), 2);
        // Opens my orders on its "to take" entry.
        AppDriver.running(MainActivity.class).findViewById(R.id.main_tv_mine_my_order_take).performClick();
        StoreGoodsOrderActivity orders = (StoreGoodsOrderActivity) driver.opens(StoreGoodsOrderActivity.class);
        // Gives the tab fragments time to attach before they are scanned.
        AppDriver.idle(300);
        RecyclerView take = null;
        // My orders holds several order fragments; only the one with status 2 is kept. If none is
        // found, take stays null.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreGoodsOrderFragment && ((StoreGoodsOrderFragment) f).getOrderStatus() == 2) {
                take = f.getView().findViewById(R.id.base_recycler_view);
            }
        }
        // Copied into a final local so the lambdas below can use it.
        RecyclerView list = take;
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(list).size() == 1, 8000));
        // The scroll and idle make sure row 0 is bound; without that,
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(0);
        AppDriver.idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        driver.opens(BlindBoxOrderDetailsActivity.class);
        // The address is shown as province, city, district and street joined with no separators.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("王五")
                && driver.texts().contains("广东省深圳市南山区科技园3号") && driver.texts().contains("订单编号：" + orderNum), 8000));
        assertTrue(driver.texts().contains(title));
        driver.tap("blind_box_tv_order_details_take");
        // The confirm dialog shows at once on the tap, so it is checked without waiting.
        assertNotNull(driver.find("blind_box_tv_affirm_dialog_take"));
        driver.tap("blind_box_tv_affirm_dialog_take");

        // stock declares a checked exception that the condition cannot throw, so it is rethrown
        // unchecked.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                // The received goods shows in stock list 3.
                return BlindBoxSteps.stock(token, 3).size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000));
    }
}
