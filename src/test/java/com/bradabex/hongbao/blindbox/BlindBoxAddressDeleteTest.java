/*
 * Seeds the server with one address and one warehouse goods for a fresh logged-in user, then
 * drives the UI from the delivery order through the address list to the edit page and deletes the
 * address there. Each step waits for the next activity through driver.opens. The end is checked
 * twice: on the edit activity's result code and by asking the server's address list directly.
 */
package com.bradabex.hongbao.blindbox;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddAddressActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Deleting an address from a delivery order: the order's address row opens the address list; an
 * address's edit button opens it filled in, with delete; deleting it removes it on the server and
 * the page closes with its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxAddressDeleteTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void deleteAnAddressFromTheOrder() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-address-delete");
        // address_id is left empty, so this saves a new address; the order opened later has it to
        // show.
        AppDriver.post("blind_box/editAddress", "address_id=&province=四川省&city=成都市&district=武侯区"
                + "&address=天府大道8号&postal_code=610000&receiving_user=周九&receiving_phone=13300000000", token);
        // The free box puts one goods in the warehouse, and the title of the first stock entry is
        // what the order is opened for.
        AppDriver.post("blind_box/openFreeBox", "", token);
        String title = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("title").getAsString();

        BlindBoxSteps.takeToOrder(driver, title);
        // Waiting for the receiver's name shows the order has loaded the saved address before its
        // row is tapped.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("周九"), 8000));

        driver.tap("blind_box_rcl_order_bg");
        driver.opens(BlindBoxAddressActivity.class);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // Exactly one row is expected, the address saved above; its edit button is clicked
        // straight on the view holder's item view.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(list).size() == 1, 8000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.blind_box_rtv_address_changed).performClick();
        Activity edit = driver.opens(BlindBoxAddAddressActivity.class);
        assertEquals("周九", ((EditText) driver.find("blind_box_ret_add_address_name")).getText().toString());
        driver.tap("blind_box_tv_add_address_delete");

        // The page may finish after the tap returns, so isFinishing is polled for up to 5000 ms
        // before the result code is read.
        assertTrue(AppDriver.waitFor(edit::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The server is the final proof: page 1 of the address list must now be empty.
        assertEquals(0, AppDriver.post("blind_box/addressList", "page=1", token).getAsJsonArray("data").size());
    }
}
