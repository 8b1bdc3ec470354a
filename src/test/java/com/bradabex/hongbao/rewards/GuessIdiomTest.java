package com.bradabex.hongbao.rewards;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.GuessIdiomActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The idiom quiz (/main/guess_idiom): it shows the server's question and choices; tapping the
 * missing character sends words/reply, the server credits the reward, and the count goes up.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessIdiomTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void answeringOneQuestionCreditsGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("guess-idiom");
        open(driver, "/main/guess_idiom", GuessIdiomActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("累计答对：0题"), 10000));
        RecyclerView answers = driver.current().findViewById(R.id.main_rv_guess_idiom_answer);
        assertTrue(AppDriver.waitFor(() -> answers.getChildCount() == 6, 5000));

        // the first question "一心一意" misses its second character
        for (int i = 0; i < answers.getChildCount(); i++) {
            TextView choice = answers.getChildAt(i).findViewById(R.id.main_tv_guess_idiom_answer);
            if ("心".equals(choice.getText().toString())) {
                answers.getChildAt(i).performClick();
            }
        }
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("累计答对：1题"), 10000));
        assertTrue(AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString()
                .contains("\"title\":\"猜成语奖励\""));
    }

    /**
     * Opens the route from the current screen (past the login check, whose pool threads are still
     * held by the routes tried while logged out, so other screens may start after this one).
     */
    private static void open(AppDriver driver, String route, Class<?> screen) {
        ARouter.getInstance().build(route).greenChannel().navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                driver.open(next);
            }
            return screen.isInstance(driver.current());
        }, 15000));
    }
}
