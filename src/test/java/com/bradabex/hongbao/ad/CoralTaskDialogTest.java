package com.bradabex.hongbao.ad;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.dialog.router.ShanHuDialogRouter;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Coral download-task ad dialog /dialog/shanhu: it offers the task's gold, loads a rewarded
 * app-download ad through the Coral loader (a coin task pulled first), shows it, and a finger on
 * its button (立即领取, inside the ad) starts the download, after which closing needs no confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoralTaskDialogTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void coralDialogShowsDownloadAdAndStartsIt() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-coral");
        MainActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = new ShanHuDialogRouter().createShanHuDialog("task_103", 50);
        dialog.show(main.getSupportFragmentManager(), "shanhu");
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        assertEquals("即可到账50金币！", text(dialog, R.id.dialog_tv_shan_hu_gold));

        assertTrue(AppDriver.waitFor(() -> !text(dialog, R.id.dialog_tv_shanhu_title).isEmpty(), 5000));
        assertFalse(text(dialog, R.id.dialog_tv_shanhu_button).isEmpty());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.dialog_view_shanhu_shade).getVisibility());

        Finger.tapOn(dialog.getDialog().findViewById(R.id.dialog_tv_shanhu_button));
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog().findViewById(R.id.dialog_view_shanhu_shade).getVisibility() == View.VISIBLE, 3000));
        assertEquals("正在后台下载中...", AppDriver.toast());

        // a started download closes at once, without the "give up the reward" question
        dialog.getDialog().findViewById(R.id.dialog_iv_shan_hu_close).performClick();
        assertTrue(AppDriver.waitFor(() -> !dialog.isAdded(), 3000));
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
