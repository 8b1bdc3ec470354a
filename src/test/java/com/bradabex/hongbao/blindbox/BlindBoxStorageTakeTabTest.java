/*
 * Builds two warehouse goods on the server before the app shows them. The first comes from the
 * free box and is taken to an address and confirmed. The second is opened with the newcomer beans
 * and taken but not confirmed. The test then opens the warehouse and taps each of the two buttons.
 * Through shownIds it checks that the current pager page lists exactly the one matching goods.
 */
package com.bradabex.hongbao.blindbox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The warehouse's "提货中" and "已完成" buttons show the goods on their way and the goods received,
 * each in its own list.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxStorageTakeTabTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void takeAndFinishButtonsShowTheirLists() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-storage-take-tab");
        // An empty address_id asks the server for a new address, and the id it returns is used by
        // both getRewardGoods calls.
        String addressId = AppDriver.post("blind_box/editAddress", "address_id=&province=广东省&city=深圳市&district=南山区"
                + "&address=科技园3号&postal_code=518000&receiving_user=王五&receiving_phone=13700000000", token)
                .getAsJsonObject("data").get("id").getAsString();
        AppDriver.post("blind_box/openFreeBox", "", token);
        String received = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("id").getAsString();
        AppDriver.post("blind_box/getRewardGoods", "address_id=" + addressId + "&stock_ids=" + received, token);
        // Confirming is the only step that sets the two goods apart: the confirmed one is expected
        // under the finish button, the other under the take button.
        AppDriver.post("blind_box/confirmOrder", "stock_id=" + received, token);
        AppDriver.post("user/newerReward", "", token);
        AppDriver.post("blind_box/openBox", "blind_box_id=2&pay_type=3&type=1", token);
        // This relies on the first goods having left status 1 after getRewardGoods, so index 0
        // here is the newly drawn one.
        JsonObject stock = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject();
        String shipping = stock.get("id").getAsString();
        AppDriver.post("blind_box/getRewardGoods", "address_id=" + addressId + "&stock_ids=" + shipping, token);

        BlindBoxSteps.openStorage(driver);
        driver.tap("blind_box_rtv_storage_take");
        assertTrue(AppDriver.waitFor(() -> shownIds(driver).contains(shipping), 8000));
        // A size of 1 shows that the other goods is not also in this list.
        assertEquals(1, shownIds(driver).size());

        driver.tap("blind_box_rtv_storage_finish");
        assertTrue(AppDriver.waitFor(() -> shownIds(driver).contains(received), 8000));
        assertEquals(1, shownIds(driver).size());
    }

    /** The ids of the goods in the warehouse page now shown. */
    private static List<String> shownIds(AppDriver driver) {
        ViewPager pager = (ViewPager) driver.find("blind_box_vp_storage_type");
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        List<String> ids = new java.util.ArrayList<>();
        // While the page has no view the list stays empty, so the waitFor calls keep polling
        // instead of failing.
        if (page.getView() != null) {
            for (Object row : AppDriver.rows(page.getView().findViewById(com.bradabex.hongbao.R.id.base_recycler_view))) {
                ids.add(((BlindBoxGoodsList) row).getId());
            }
        }
        return ids;
    }
}
