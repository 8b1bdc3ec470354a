/*
 * Recycles the one goods from a free box through its detail screen and checks both what the app
 * says and what the server now holds. The goods' title and recover value come from the server's
 * stock before any UI step, and the bean count before recycling is read rather than set. The
 * warehouse row, the detail's list, the recycle bar and the dialog confirm follow in that order,
 * each waited for.
 */
package com.bradabex.hongbao.blindbox;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recycling from a drawn goods' detail: the warehouse row opens the goods detail with its recycle
 * bar; the recycle dialog's confirm turns the goods into beans on the server, and the app says
 * how many.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxGoodsRecycleTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void recycleFromTheGoodsDetail() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-goods-recycle");
        AppDriver.post("blind_box/openFreeBox", "", token);
        JsonObject stock = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject();
        long recover = stock.get("recover").getAsLong();
        // Read rather than pinned, so any beans the user already has do not affect the check.
        long before = BlindBoxSteps.beans(token);

        BlindBoxSteps.openStorage(driver);
        String title = stock.get("title").getAsString();
        // Waiting on this goods' title, not just any row, makes row 0 the goods that was drawn.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(title), 8000));
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        driver.opens(BlindBoxGoodsDetailActivity.class);
        // the drawn goods heads the detail's list
        assertTrue(AppDriver.waitFor(() -> !AppDriver.rows(driver.find("base_recycler_view")).isEmpty(), 5000));
        // rows returns the adapter's items, so row 0 is cast to the goods model to compare titles.
        assertEquals(title, ((BlindBoxGoods) AppDriver.rows(driver.find("base_recycler_view")).get(0)).getTitle());
        driver.tap("blind_box_tv_goods_detail_recycle");
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_dialog_right") != null, 3000));
        driver.tap("blind_box_tv_dialog_right");

        assertTrue(AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null, 5000));
        // The toast has its own layout, so its text is found by id in the toast's view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.main_tv_bean_reward_toast_content);
        // The message embeds the server's recover value; recover 15 would read as the same text
        // with 15 in it.
        assertEquals("成功回收\n获得" + recover + "仙豆", toast.getText().toString());
        assertEquals(before + recover, BlindBoxSteps.beans(token));
        // The recycled goods now sits in the server's stock list 4.
        assertEquals(1, BlindBoxSteps.stock(token, 4).size());
    }
}
