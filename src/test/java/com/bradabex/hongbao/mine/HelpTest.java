package com.bradabex.hongbao.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Help;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.HelpActivity;
import com.bradabex.hongbao.module.mine.ui.activity.QuestionDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help from the mine tab: the help entry lists the server's question groups once; a question opens its
 * answer, and "join the QQ group" there hands the group's QQ link to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mineTabHelpQuestionAnswerAndQqGroup() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-help");
        AppDriver.idle(1000);
        driver.follow();
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        main.findViewById(R.id.main_tv_mine_feedback).performClick();
        driver.opens(HelpActivity.class);

        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 8000));
        List<Help> groups = AppDriver.rows(list);
        assertEquals("常见问题", groups.get(0).getName());
        // pull-to-refresh is off here: pulling the list down starts no refresh
        Finger.pullDown(list);
        assertFalse(((SmartRefreshLayout) driver.find("refreshLayout")).isRefreshing());
        // scrolled to its end the list asks for more: the groups come once
        int count = groups.size();
        list.scrollBy(0, 10000);
        AppDriver.idle(3000);
        assertEquals(count, AppDriver.rows(list).size());
        RecyclerView questions = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_rv_help_answer);
        // a group's title comes first, its questions under it
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_tv_help_title);
        assertTrue(title.getBottom() <= questions.getTop());
        assertTrue(AppDriver.waitFor(() -> questions.findViewHolderForAdapterPosition(1) != null, 3000));
        questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mine_tv_help_question).performClick();

        driver.opens(QuestionDetailsActivity.class);
        assertEquals("金币有什么用？", ((TextView) driver.find("mine_tv_question_details_question")).getText().toString());
        assertEquals("金币可以兑换零钱。", ((TextView) driver.find("mine_tv_question_details_answer")).getText().toString());

        driver.find("mine_iv_question_details_join_qq").performClick();
        Intent qq = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("mqqopensdkapi", qq.getData().getScheme());
        assertTrue(qq.getDataString(), qq.getDataString().contains("qm.qq.com"));
    }
}
