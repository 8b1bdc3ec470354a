/*
 * Seeds an address and a paid box opening over the server API, then uses the UI only for the
 * delivery order and checks the shipment on the server. The goods title from the openBox reply
 * ties the checks together: the order must show it, and the shipped entry must carry it along with
 * the seeded street address.
 */
package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Delivery from the warehouse: a selected goods item goes to the delivery order, which shows the
 * user's address; confirming it sends the goods to that address and closes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxDeliverTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void deliverAWarehouseGoodsToTheAddress() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-deliver");
        AppDriver.post("blind_box/editAddress", "address_id=&province=上海市&city=上海市&district=浦东新区"
                + "&address=世纪大道2号&postal_code=200000&receiving_user=李四&receiving_phone=13900000000", token);
        // The newcomer reward's beans pay for the box opened next; the first entry of its
        // reward_list is the goods to deliver.
        AppDriver.post("user/newerReward", "", token);
        String title = AppDriver.post("blind_box/openBox", "blind_box_id=2&pay_type=3&type=1", token)
                .getAsJsonObject("data").getAsJsonArray("reward_list").get(0).getAsJsonObject().get("title").getAsString();

        BlindBoxSteps.takeToOrder(driver, title);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("李四") && driver.texts().contains(title), 8000));
        driver.tap("blind_box_tv_order_affirm");
        // Confirming closes the order page, and the server is queried only after that.
        assertTrue(AppDriver.waitFor(() -> driver.current().isFinishing(), 5000));

        // A different stock list from the warehouse's is read here, and its first entry must be
        // this goods with the seeded street.
        JsonObject shipped = BlindBoxSteps.stock(token, 2).get(0).getAsJsonObject();
        assertEquals(title, shipped.get("title").getAsString());
        assertEquals("世纪大道2号", shipped.getAsJsonObject("address").get("address").getAsString());
    }
}
