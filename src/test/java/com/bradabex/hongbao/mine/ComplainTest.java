/*
 * Submits the report page twice: first with no reason picked, checking the toast and that the
 * server's record count stays the same, then with the second reason picked and a text entered. The
 * selected reason row is recognised by its background fill colour differing from the first row's.
 * Reports are read back from the server's feedbacks list by index, starting at the count taken
 * before the page opened, so records from other tests do not interfere.
 */
package com.bradabex.hongbao.mine;

import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.mine.ui.activity.ComplainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reporting a post: without a reason nothing is sent; with a reason and a text the report reaches
 * the server (article/complain) and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void reportReachesServer() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-complain");
        AppDriver.idle(1000);
        driver.follow();
        int before = complaints().size();

        ARouter.getInstance().build("/mine/complain").withString("main_article_id", "art-7").navigation(driver.current());
        ComplainActivity page = (ComplainActivity) driver.opens(ComplainActivity.class);
        driver.tap("mine_rtv_complain_submit");
        // The refusal is checked by the toast and by the unchanged server count, since the toast
        // alone would not show whether a request went out.
        assertEquals("请选择举报原因", AppDriver.toast());
        assertEquals(before, complaints().size());

        RecyclerView causes = (RecyclerView) driver.find("mine_rv_complain_content");
        // Row 1 is chosen rather than row 0 so its fill can be compared with an unselected row,
        // and its reason text is what the server must receive as type.
        causes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_cl_item_complain_cause_select).performClick();
        // the chosen reason's row is filled in another colour than the others
        assertTrue(AppDriver.waitFor(() -> fill(causes, 1) != fill(causes, 0), 3000));
        ((EditText) driver.find("mine_ret_complain_content")).setText("标题党");
        driver.tap("mine_rtv_complain_submit");
        assertTrue(AppDriver.waitFor(() -> complaints().size() == before + 1, 5000));
        Map<String, Object> sent = complaints().get(before);
        assertEquals("违法信息", sent.get("type"));
        assertEquals("标题党", sent.get("content"));
        assertEquals("art-7", sent.get("article_id"));
        // The page closes after the server answers, so finishing is polled instead of checked at
        // once.
        assertTrue(AppDriver.waitFor(page::isFinishing, 3000));
    }

    /** The fill colour a reason's row shows now. */
    private static int fill(RecyclerView causes, int row) {
        // getCurrent returns the drawable for the view's present state, so a state-list background
        // yields the selected or unselected face, whose fill colour is then compared.
        GradientDrawable face = (GradientDrawable) causes.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.main_cl_item_complain_cause_select).getBackground().getCurrent();
        return face.getColor().getDefaultColor();
    }

    /** The reports and feedbacks the API stand-in received (apiserver.State.feedbacks). */
    private static List<Map<String, Object>> complaints() {
        return AppDriver.serverField("feedbacks");
    }
}
