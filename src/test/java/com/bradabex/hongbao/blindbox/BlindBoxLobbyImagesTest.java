/*
 * Checks that the lobby still lists every goods of the first box when one of them has no images.
 * The server's goods map is edited in place before the app starts, so the first lobby load already
 * sees the emptied image list. The test then waits for four rows in the lobby strip and reads the
 * first row's title after the UI settles.
 */
package com.bradabex.hongbao.blindbox;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home tab's blind-box lobby when a goods of the first box has no images: the strip still shows
 * all four goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxLobbyImagesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void goodsWithoutImagesShowInLobby() throws Exception {
        // A live map keyed by goods id; changes to it change what the server returns.
        Map<String, Map<String, Object>> goods = AppDriver.serverField("goods");
        // Done before the launch so the first lobby request already sees the empty list.
        goods.get("5101").put("images", new ArrayList<>());
        AppDriver driver = new AppDriver();
        MainActivity main = driver.launchToMain();
        // lobby returns null until the fragment is attached, so both checks stay inside the wait.
        assertTrue(AppDriver.waitFor(() -> lobby(main) != null
                && AppDriver.rows(lobby(main).findViewById(R.id.base_recycler_view)).size() == 4, 8000));
        // Lets pending work finish before the first row is read.
        AppDriver.settle();
        assertEquals("贴纸", ((BlindBoxGoods) AppDriver.rows(lobby(main).findViewById(R.id.base_recycler_view)).get(0)).getTitle());
    }

    /** The home tab's lobby on the main screen. */
    private static View lobby(MainActivity main) {
        // Returns the view of the first lobby fragment found, or null before it is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlindBoxEventFragment) {
                return f.getView();
            }
        }
        return null;
    }
}
