/*
 * Adds a remark to a goods in the delivery order and checks it in the dialog's result and on the
 * server. After an address is saved and the free box is opened, BlindBoxSteps takes the single
 * drawn goods into the order screen. The remark text is set directly on the dialog's field, and
 * the submit must both close the dialog and show the text on the row.
 */
package com.bradabex.hongbao.blindbox;

import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A remark on a goods to deliver: in the delivery order, the goods row's remark opens the remark
 * dialog; its submit keeps the remark on the server's stock and shows it on the row.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxOrderRemarkTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void remarkOnTheGoodsToDeliver() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-remark");
        AppDriver.post("blind_box/editAddress", "address_id=&province=江苏省&city=南京市&district=鼓楼区"
                + "&address=中山路7号&postal_code=210000&receiving_user=钱七&receiving_phone=13500000000", token);
        // Leaves exactly one goods in stock list 1, whose title finds its row in the order.
        AppDriver.post("blind_box/openFreeBox", "", token);
        String title = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("title").getAsString();

        BlindBoxSteps.takeToOrder(driver, title);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("钱七") && driver.texts().contains(title), 8000));

        driver.tap("blind_box_tv_order_item_remark");
        ((EditText) driver.find("blind_box_ret_dialog_remark_content")).setText("请用纸箱包装");
        driver.tap("blind_box_rtv_dialog_remark_submit");
        // The submit button being gone shows the dialog has closed, not just that the text was
        // typed.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.find("blind_box_rtv_dialog_remark_submit") == null
                && driver.texts().contains("请用纸箱包装"), 3000));
        // Checks the first row of stock list 1, so the goods stays in that list after the remark.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return "请用纸箱包装".equals(BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("remark").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000));
    }
}
