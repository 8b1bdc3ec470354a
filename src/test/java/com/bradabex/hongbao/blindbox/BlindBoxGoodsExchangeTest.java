package com.bradabex.hongbao.blindbox;

import android.view.View;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Exchanging a store goods for beans: the goods detail's bean exchange, the order with the user's
 * address, the exchange dialog's confirm; the server takes the beans and ships the goods, and the
 * app says the exchange is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxGoodsExchangeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void exchangeAStoreGoodsForBeans() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-exchange");
        AppDriver.post("blind_box/editAddress", "address_id=&province=浙江省&city=杭州市&district=西湖区"
                + "&address=文三路5号&postal_code=310000&receiving_user=赵六&receiving_phone=13600000000", token);
        // beans enough for any store goods, in the server's user and in the user the app keeps
        BlindBoxSteps.giveBeans(token, 20000L);

        // store tab → the first goods → its detail in the bean-exchange style
        MainActivity main = AppDriver.running(MainActivity.class);
        StoreSteps.openFirstGoods(driver, main);

        driver.tap("blind_box_tv_goods_bean_exchange");
        assertEquals(View.VISIBLE, driver.find("main_rcl_store_goods_get").getVisibility());
        driver.tap("main_tv_store_goods_get");
        driver.opens(BlindBoxOrderActivity.class);
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("赵六"), 8000));
        driver.tap("blind_box_tv_order_affirm");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_exchange_bean_right") != null, 3000));
        driver.tap("main_rtv_dialog_exchange_bean_right");

        assertTrue(AppDriver.waitFor(() -> "兑换成功".equals(AppDriver.toast()) && driver.current().isFinishing(), 5000));
        JsonObject order = AppDriver.post("user/myOrder", "type=3&page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        long price = AppDriver.post("mall/goodsInfo", "goods_id=" + order.get("goods_id").getAsString(), token)
                .getAsJsonObject("data").get("bean_price").getAsLong();
        assertEquals(20000 - price, BlindBoxSteps.beans(token));
    }
}
