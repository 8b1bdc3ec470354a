/*
 * Walks from the help page through one question's answer into the feedback page, then submits
 * there twice: once empty, once with a type, a text and a contact. Each new screen is awaited by
 * polling driver.follow until it returns the expected activity. Labels on screen are located by
 * withText, which searches each root from driver.roots depth-first through find, so list rows can
 * be clicked by their text. The single record on the server is then checked for the content,
 * contact and type id the page sent.
 */
package com.bradabex.hongbao.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.mine.ui.activity.FeedbackActivity;
import com.bradabex.hongbao.module.mine.ui.activity.HelpActivity;
import com.bradabex.hongbao.module.mine.ui.activity.QuestionDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Help and feedback: the help page lists the server's questions, a question opens its answer, and
 * from there the feedback page loads the server's types and sends a typed feedback to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void helpQuestionThenFeedbackReachesServer() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-feedback");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();

        ARouter.getInstance().build("/mine/help").navigation(driver.current());
        // follow returns the activity now in front; waitFor repeats it until that is a
        // HelpActivity, for at most 10 seconds.
        assertTrue(AppDriver.waitFor(() -> driver.follow(HelpActivity.class) instanceof HelpActivity, 10000));
        // The failure message lists the texts on screen, so a missing question shows what was
        // there instead.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> withText(driver, "如何提现？") != null, 5000));
        withText(driver, "如何提现？").performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(QuestionDetailsActivity.class) instanceof QuestionDetailsActivity, 10000));
        assertEquals("在我的钱包中选择提现金额即可。", ((TextView) driver.find("mine_tv_question_details_answer")).getText().toString());

        driver.tap("mine_tv_question_details_feedback");
        assertTrue(AppDriver.waitFor(() -> driver.follow(FeedbackActivity.class) instanceof FeedbackActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> withText(driver, "问题反馈") != null, 5000));
        // no text yet: the page says so and sends nothing
        driver.tap("mine_tv_feedback_submit");
        // The empty submit is refused by the page itself and leaves no server record, which the
        // size check of 1 below relies on.
        assertEquals("内容不能为空", AppDriver.toast());

        // Tapping the type label selects it; the record must then carry type_id 2, compared as an
        // integer.
        withText(driver, "问题反馈").performClick();
        ((EditText) driver.find("mine_et_feedback_content")).setText("提现页面能否显示到账时间");
        ((EditText) driver.find("mine_et_feedback_contact")).setText("13800002222");
        driver.tap("mine_tv_feedback_submit");
        // The page finishing is the sign the send succeeded, after which the toast and the server
        // record are read.
        assertTrue(AppDriver.waitFor(() -> driver.current().isFinishing(), 5000));
        assertEquals("感谢你的建议~", AppDriver.toast());
        List<Map<String, Object>> sent = feedbacks();
        assertEquals(1, sent.size());
        assertEquals("提现页面能否显示到账时间", sent.get(0).get("content"));
        assertEquals("13800002222", sent.get(0).get("contact"));
        assertEquals(2, sent.get(0).get("type_id"));
    }

    private static View withText(AppDriver driver, String text) {
        for (View root : driver.roots()) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so a TextView holding styled text still
        // matches its plain label.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in order and a view is checked before its children, so with
        // duplicate labels the first one in layout order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The feedbacks the API stand-in received (apiserver.State.feedbacks). */
    private static List<Map<String, Object>> feedbacks() {
        return AppDriver.serverField("feedbacks");
    }
}
