/*
 * Checks the liked-goods list. It takes the first goods id from the server's page-1 goods list and
 * likes it through the API. It then opens /mine/my_like and waits until the TreasureFragment's
 * recycler shows exactly that one row. Clicking the row's heart must empty the server's liked list
 * and leave the row reporting is_like 0. treasure finds the attached fragment, rows reads the
 * items through it, and likedCount asks the server directly, so the screen and the server are
 * checked separately.
 */
package com.bradabex.hongbao.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Treasure;
import com.bradabex.hongbao.module.mine.ui.fragment.TreasureFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My liked goods (the "宝贝" tab of /mine/my_like, TreasureFragment): goods the user liked on the
 * server are listed; tapping the heart unlikes them on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void likedGoodsListedAndUnliked() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-treasure");
        AppDriver.idle(1000);
        driver.follow();
        // The liked goods is whatever the server lists first on page 1, so no fixed id is needed.
        String goodsId = AppDriver.post("mall/getGoodsList", "page=1", token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        AppDriver.post("mall/likeGoods", "goods_id=" + goodsId + "&is_like=1", token);

        ARouter.getInstance().build("/mine/my_like").navigation(driver.current());
        // The result of this wait is not asserted; if the fragment never appears, the following
        // wait for one row fails instead.
        AppDriver.waitFor(() -> driver.follow(FragmentActivity.class) instanceof FragmentActivity && treasure(driver) != null, 5000);
        assertTrue(AppDriver.waitFor(() -> rows(driver).size() == 1, 8000));
        assertEquals(goodsId, rows(driver).get(0).getGoods_id());

        RecyclerView list = treasure(driver).getView().findViewById(R.id.base_recycler_view);
        // Position 0 is the only row, and it is laid out because the wait above saw it in the
        // adapter.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_iv_item_treasure_like).performClick();
        assertTrue(AppDriver.waitFor(() -> likedCount(token) == 0, 5000));
        // The row is still listed after the unlike, but its item now reports is_like 0.
        assertEquals(0, rows(driver).get(0).getIs_like());
    }

    /**
     * Counts page 1 of the server's liked goods for the token. Any failure is rethrown unchecked,
     * so the method can be called inside a lambda condition.
     */
    private static int likedCount(String token) {
        try {
            return AppDriver.post("user/myLikeGoods", "page=1", token).getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first TreasureFragment in the current activity that already has a view. It
     * returns null when the activity is not a FragmentActivity or no such fragment is attached,
     * and the view check keeps callers away from a fragment whose layout is not built yet.
     */
    private static TreasureFragment treasure(AppDriver driver) {
        if (!(driver.current() instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureFragment && f.getView() != null) {
                return (TreasureFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns the fragment's list items. While the fragment, its recycler or its adapter is
     * missing, it returns an empty list, so polling callers see size 0 rather than a null pointer.
     */
    private static List<Treasure> rows(AppDriver driver) {
        TreasureFragment f = treasure(driver);
        RecyclerView list = f == null ? null : f.getView().findViewById(R.id.base_recycler_view);
        if (list == null || list.getAdapter() == null) {
            return Collections.emptyList();
        }
        @SuppressWarnings("unchecked")
        List<Treasure> data = AppDriver.<Treasure>rows(list);
        return data;
    }
}
