/*
 * Opens the address list through its ARouter path, fills every field of the add page and saves,
 * then checks the save on the server. The list activity is kept as a reference so that, once the
 * add page has finished with RESULT_OK, the test can hand that result to the list by calling
 * onActivityResult itself. The list must then reload and show the new address from the server.
 */
package com.bradabex.hongbao.blindbox;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddAddressActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Addresses: from the address list, the add page saves a new address to the server; the list
 * reloads when the add page reports the save, and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxAddressTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void addAnAddressAndSeeItListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-address");
        driver.follow();
        // The list is reached by its route path rather than by tapping through the UI; waitFor
        // then polls follow until the driver's current activity is the list.
        ARouter.getInstance().build("/blind_box/address").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxAddressActivity.class) instanceof BlindBoxAddressActivity, 5000));
        BlindBoxAddressActivity list = (BlindBoxAddressActivity) driver.current();

        driver.tap("blind_box_fl_address_add");
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxAddAddressActivity.class) instanceof BlindBoxAddAddressActivity, 5000));
        // Each pair is a view-id suffix and its value, so "name" fills
        // blind_box_ret_add_address_name; renaming a view means changing the suffix here.
        String[][] fields = {{"name", "张三"}, {"phone", "13800000000"}, {"postcode", "100000"}, {"province", "北京市"},
                {"city", "北京市"}, {"district", "朝阳区"}, {"detail", "建国路1号"}};
        for (String[] f : fields) {
            ((EditText) driver.find("blind_box_ret_add_address_" + f[0])).setText(f[1]);
        }
        driver.tap("blind_box_tv_add_address_save");
        // driver.current() is expected to still be the add page, which must finish and report
        // RESULT_OK.
        assertTrue(AppDriver.waitFor(() -> driver.current().isFinishing(), 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(driver.current()).getResultCode());
        // The user has no other address in this test, so the first row of page 1 on the server
        // must be the one just saved.
        assertEquals("张三", AppDriver.post("blind_box/addressList", "page=1", token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("receiving_user").getAsString());

        // the add page's result reaches the list, which reloads from the server
        list.onActivityResult(4105, Activity.RESULT_OK, new Intent());
        // The list reloads without blocking, so the name view may not exist yet; findViewById
        // returns the first bound row once there is one.
        assertTrue(AppDriver.waitFor(() -> list.findViewById(R.id.blind_box_tv_address_name) != null, 5000));
        assertEquals("张三", ((TextView) list.findViewById(R.id.blind_box_tv_address_name)).getText().toString());
        assertEquals("13800000000", ((TextView) list.findViewById(R.id.blind_box_tv_address_phone)).getText().toString());
    }
}
