/*
 * Opens the lobby's rules and checks how the dialog lays itself out. After login, the rules button
 * is clicked on the main screen, and the dialog is found among the lobby fragment's child
 * fragments. Its window must sit at the bottom, full width, two thirds of the display tall. The
 * close button and the art must be visible, and closing must drop the dialog.
 */
package com.bradabex.hongbao.blindbox;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRuleDialog;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules (/blind_box/rule): the lobby's rules button shows them as a bottom sheet over two
 * thirds of the screen, its art filling the sheet under the close button, which closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxRuleDialogTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void lobbyRulesShowAsABottomSheet() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("blindbox-rule");
        MainActivity main = AppDriver.running(MainActivity.class);
        // The lobby's button exists only once its fragment has inflated.
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.blind_box_iv_introduce) != null, 5000));
        main.findViewById(R.id.blind_box_iv_introduce).performClick();
        // Lets the dialog fragment commit and show before it is looked up.
        AppDriver.idle(300);

        // The dialog is a child of the lobby fragment, not of the activity; the loop keeps the
        // last match.
        BlindBoxRuleDialog rule = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlindBoxEventFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    rule = child instanceof BlindBoxRuleDialog ? (BlindBoxRuleDialog) child : rule;
                }
            }
        }
        assertNotNull(rule);
        assertTrue(rule.getDialog().isShowing());
        WindowManager.LayoutParams params = rule.getDialog().getWindow().getAttributes();
        int height = main.getWindowManager().getDefaultDisplay().getHeight();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // Integer division: a display 1000 px tall gives 1000 - 333 = 667, two thirds rounded up.
        assertEquals(height - height / 3, params.height);
        TextView close = rule.getDialog().findViewById(R.id.blind_box_iv_rule_close);
        ImageView art = rule.getDialog().findViewById(R.id.blind_box_iv_rule_bg);
        assertEquals("关闭", close.getText().toString());
        assertTrue(close.isShown() && art.isShown() && art.getDrawable() != null);
        // The art must be laid out and take more than half of the sheet's height.
        assertTrue(art.getWidth() > 0 && art.getHeight() > params.height / 2);

        close.performClick();
        AppDriver.idle(300);
        // DialogFragment drops its dialog once dismissed, so null means it was closed.
        assertNull(rule.getDialog());
    }
}
