package com.bradabex.hongbao.blindbox;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the address of a delivery order (确认订单): with none the order asks for one, showing no
 * empty address parts; a touch on that row opens the address list, and a touch on an address there
 * brings the order back showing that address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxAddressChooseTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void chooseTheOrdersAddress() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-address-choose");
        AppDriver.post("blind_box/openFreeBox", "", token);
        String title = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("title").getAsString();

        BlindBoxSteps.takeToOrder(driver, title);
        Activity order = driver.current();
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains(title)
                && driver.texts().contains("请添加收货地址") && !driver.texts().toString().contains("null"), 8000));

        // two addresses saved meanwhile (the list page reads them from the server)
        for (String who : new String[]{"周九&address=天府大道8号", "吴十&address=人民南路3号"}) {
            AppDriver.post("blind_box/editAddress", "address_id=&province=四川省&city=成都市&district=武侯区"
                    + "&postal_code=610000&receiving_phone=13300000000&receiving_user=" + who, token);
        }
        Finger.tapOn(order.findViewById(R.id.blind_box_tv_order_hint));
        Activity addresses = driver.opens(BlindBoxAddressActivity.class);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 8000));
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.blind_box_tv_address_name);
        assertEquals("吴十", second.getText().toString());
        Finger.tapOn(second);

        assertTrue(addresses.isFinishing());
        shadowOf(order).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(AppDriver.waitFor(() -> "吴十".equals(shown(order, R.id.blind_box_tv_order_name)), 3000));
        assertEquals("四川省成都市武侯区人民南路3号", shown(order, R.id.blind_box_tv_order_address));
        assertNull(shown(order, R.id.blind_box_tv_order_hint));
    }

    /** The text of this view on the screen, or null while the view isn't shown. */
    private static String shown(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view != null && view.isShown() ? view.getText().toString() : null;
    }
}
