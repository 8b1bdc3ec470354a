package com.bradabex.hongbao.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A red packet's details, opened as a timed read: the server's packet is shown, back is refused
 * while the countdown runs and allowed after it; a like and a comment reach the server; after the
 * countdown the packet's status opens the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void timedReadLikeAndComment() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("feed-detail");
        JsonObject hb = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("hb_list").get(0).getAsJsonObject();
        String id = hb.get("id").getAsString();

        ManagerHolder.getInstance().getFeedRouter().openFeedDetail(id, "0", false, true);
        FeedDetailActivity detail = (FeedDetailActivity) driver.opens(FeedDetailActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(hb.get("content").getAsString()), 5000));
        // the timed read: back is refused while the countdown runs
        assertTrue(((TextView) driver.find("base_toolbar_back")).getText().toString().startsWith("倒计时"));
        detail.onBackPressed();
        assertEquals("请小主观看片刻支持我们一下吧", AppDriver.toast());
        assertFalse(detail.isFinishing());
        assertTrue(AppDriver.waitFor(() -> ((TextView) driver.find("base_toolbar_back")).getText().length() == 0, 15000));

        // like
        RecyclerView list = detail.findViewById(R.id.base_recycler_view);
        list.scrollToPosition(1);
        AppDriver.idle(200);
        TextView like = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feed_tv_item_like_num);
        like.performClick();
        assertTrue(AppDriver.waitFor(() -> "1".equals(like.getText().toString()), 5000));
        JsonObject info = AppDriver.post("hb/hbInfo", "hb_id=" + id, token).getAsJsonObject("data");
        assertEquals(1, info.get("is_like").getAsInt());

        // comment: empty is refused, text is sent and the box is cleared
        driver.tap("feed_tv_detail_comment");
        assertEquals("评论内容不能为空", AppDriver.toast());
        EditText box = (EditText) driver.find("feed_et_detail_comment");
        box.setText("好红包");
        driver.tap("feed_tv_detail_comment");
        assertTrue(AppDriver.waitFor(() -> box.getText().length() == 0, 5000));
        JsonObject comment = AppDriver.post("hb/getHbCommentList", "hb_id=" + id + "&page=1", token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("好红包", comment.get("content").getAsString());

        // after the countdown the packet's status opens the wallet, and back leaves
        list.scrollToPosition(0);
        AppDriver.idle(200);
        View status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feed_tv_detail_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        status.performClick();
        driver.opens(MyWalletActivity.class);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
