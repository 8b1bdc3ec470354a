/*
 * Drives the place picker end to end under Robolectric. A logged-in app opens the community, goes
 * to the picture publish screen, taps its place row and waits for nearby places to load. A keyword
 * search must then drop the unmatched place and keep the matched one. Tapping the remaining row
 * must finish the picker and write the place name back into the picture page's place row, with its
 * clear icon shown. Two static helpers find the picture fragment inside the publish activity and
 * resolve view ids by resource name at run time.
 */
package com.bradabex.hongbao.community;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishAddLocationActivity;
import com.bradabex.hongbao.module.main.ui.fragment.PublishImageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a place to a picture post: the publish screen's place row opens the place picker, which
 * locates the device (the location stand-in's fix) and lists the places near it
 * (map/getPoiList); a keyword search narrows the list, and the picked place is shown on the
 * publish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLocationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
        // Set once for the whole class, so the value is already in place when the picker asks for
        // the device's location.
        System.setProperty("tencent.location", "39.9,116.4,北京市,北京市,东城区");
    }

    @Test
    public void nearbyPlaceIsSearchedAndPicked() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("add-location");
        // Both location permissions are granted before the picker opens, so it has a location to
        // list places around.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_tv_community_image");
        Activity publish = driver.opens(PublishActivity.class);
        // The place row lives in the picture fragment's view, not in the activity's own layout, so
        // it is reached through imagePage. The same view is kept to check the result after the
        // picker closes.
        View page = imagePage(publish).getView();
        page.findViewById(id("main_tv_publish_location")).performClick();
        driver.opens(PublishAddLocationActivity.class);
        // The failure message is the screen's text list, so a timeout shows what was on screen.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("人民公园") && driver.texts().contains("市图书馆"), 8000));

        ((EditText) driver.find("main_et_add_location_search")).setText("图书");
        driver.tap("main_rtv_add_location_search");
        // The test waits for 人民公园 to disappear rather than for 市图书馆 to appear, because 市图书馆 was
        // already shown. Only the disappearance proves the search reloaded the list.
        assertTrue(AppDriver.waitFor(() -> !driver.texts().contains("人民公园"), 5000));
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("市图书馆"));

        // After the search only 市图书馆 is left, so the tapped row is that place.
        driver.tap("main_cl_add_location");
        // driver.current() is evaluated once, when the method reference is created, so the wait
        // watches the picker itself even if the current activity changes while it closes.
        assertTrue(AppDriver.waitFor(driver.current()::isFinishing, 3000));
        assertEquals("市图书馆", ((TextView) page.findViewById(id("main_tv_publish_location"))).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(id("main_iv_publish_location_clear")).getVisibility());
    }

    /**
     * Scans the publish activity's attached fragments for the picture page. An AssertionError
     * fails the test if the publish screen built no such tab.
     */
    private static Fragment imagePage(Activity publish) {
        for (Fragment f : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishImageFragment) {
                return f;
            }
        }
        throw new AssertionError("no picture tab");
    }

    /**
     * Resolves an id from its resource name in the app's package. getIdentifier returns 0 when no
     * such id exists, and the lookups that use it then find no view.
     */
    private static int id(String name) {
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }
}
