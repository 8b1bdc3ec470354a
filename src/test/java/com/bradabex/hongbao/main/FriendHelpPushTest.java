/*
 * Logs the user in, logs a second user in as the friend, sets the friend's nick name, and has the
 * friend call user/eventHelp with the user's id as event token. The help data, with the friend's
 * profile added under user, is wrapped as a type-130 message and broadcast as a received push
 * message for this package. The test reads every text in the main screen's shown
 * GetFriendHelpDialog for the helper line and the amount. It then checks that the cached friend
 * help was cleared.
 */
package com.bradabex.hongbao.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.dialog.GetFriendHelpDialog;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A friend helps the user (user/eventHelp) and the push of it (type 130) reaches the main screen in
 * the foreground: it shows who helped, and the kept friend help is used up.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendHelpPushTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void helpPushShowsWhoHelped() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("push-helped");
        // Takes the running main screen; its fragment manager is searched for the dialog later.
        MainActivity main = AppDriver.running(MainActivity.class);
        String me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        String friend = AppDriver.post("user/login", "login_type=9&wx_code=push-helper", null)
                .getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("user/editUserInfo", "attribute=nick_name&content=" + URLEncoder.encode("小红", "UTF-8"), friend);
        JsonObject help = AppDriver.post("user/eventHelp", "event_token=" + me, friend).getAsJsonObject("data");
        // Adds the friend's profile, carrying the new nick name, to the help payload under user.
        help.add("user", AppDriver.post("user/getUserInfo", "", friend).getAsJsonObject("data"));

        String pkg = AppDriver.app().getPackageName();
        // The broadcast is limited to this package, with the package as its category and the
        // message JSON in the EXTRA extra.
        AppDriver.app().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(pkg)
                .setPackage(pkg).putExtra("cn.jpush.android.EXTRA", "{\"type\":130,\"data\":" + help + "}"));
        assertTrue(AppDriver.waitFor(() -> texts(main).contains("小红成功帮你助力"), 5000));
        // the float amounts print with two decimals, not as a widened double
        assertTrue(texts(main).contains("0.10元"));
        assertNull(SharedPrefsCache.getInstance().getFriendHelp());
    }

    /** The texts of the main screen's shown GetFriendHelpDialog. */
    private static List<String> texts(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only dialog fragments whose dialog exists are searched, starting from that dialog
            // window's decor view.
            if (f instanceof GetFriendHelpDialog && ((DialogFragment) f).getDialog() != null) {
                collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /**
     * Depth-first walk that adds the text of every TextView, subclasses included, in tree order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
