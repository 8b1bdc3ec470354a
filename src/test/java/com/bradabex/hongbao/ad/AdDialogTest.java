/*
 * Logs in, takes the running MainActivity and shows the DialogFragment that the DialogManager's
 * toAdDialog() returns on main's fragment manager. After that it waits, first for the dialog to
 * show and then for the ad view to arrive in the dialog's root. Finally it checks the draw
 * animation is gone and closes the dialog with its own button.
 */
package com.bradabex.hongbao.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ad dialog /main/ad_dialog, opened as the app's dialogs open it: it loads the
 * "AfterDialogClose" ad through CodeModel, shows the ad's view in place of the draw animation, and
 * its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    @BeforeClass
    public static void server() {
        // Runs once before the test, before launchLoggedIn needs the server.
        AppDriver.startServer();
    }

    @Test
    public void adDialogShowsAdAndCloses() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-dialog");
        MainActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = ManagerHolder.getInstance().getDialogManager().toAdDialog();
        dialog.show(main.getSupportFragmentManager(), "ad");
        // show() only commits the fragment, so the test polls until the Dialog exists and is
        // showing.
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));

        ViewGroup root = dialog.getDialog().findViewById(R.id.main_cl_dialog_ad_root);
        // The loaded ad is expected as the root's fourth child (index 3): a TextView reading
        // "Pangle express ad". The test allows up to 8000 ms for the ad to load.
        assertTrue(AppDriver.waitFor(() -> root.getChildAt(3) instanceof TextView
                && "Pangle express ad".equals(((TextView) root.getChildAt(3)).getText().toString()), 8000));
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.main_lav_dialog_ad_draw).getVisibility());

        dialog.getDialog().findViewById(R.id.main_iv_dialog_ad_close).performClick();
        // Once dismissed, the fragment is removed, so isAdded() turns false.
        assertTrue(AppDriver.waitFor(() -> !dialog.isAdded(), 3000));
    }
}
