package com.bradabex.hongbao.system;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.constant.PreferenceKey;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * PushReceiver's rules for what it keeps: a shown notice counts one more unread message, a pushed
 * undrawn task reward is added to the remembered list, and a broadcast without a message (the
 * registration, an empty message) changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private static void push(String action, String extra) {
        String pkg = AppDriver.app().getPackageName();
        Intent intent = new Intent(action).addCategory(pkg).setPackage(pkg);
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        } else {
            intent.putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1");
        }
        AppDriver.app().sendBroadcast(intent);
        AppDriver.idle(100);
    }

    @Test
    public void eachShownNoticeCountsOneUnreadMessage() {
        int before = unread();
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"type\":1,\"title\":\"系统通知\"}");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"type\":3,\"title\":\"评论\"}");
        assertEquals(before + 2, unread());
    }

    @Test
    public void undrawnTaskRewardsAreRemembered() {
        String before = undrawn();
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":200,\"data\":\"201\"}");
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":210,\"data\":\"301\"}");
        assertEquals(before + "201,301,", undrawn());
    }

    @Test
    public void pushWithoutExtraIsDropped() {
        int unread = unread();
        String undrawn = undrawn();
        push("cn.jpush.android.intent.REGISTRATION", null);
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "");
        assertEquals(unread, unread());
        assertEquals(undrawn, undrawn());
    }

    // the app's store outlives one test here (SPUtils keeps the first one), so tests compare with before
    private static int unread() {
        return SPUtils.getInstance().getInt(PreferenceKey.unreadMsgCountFormat, 0);
    }

    private static String undrawn() {
        return SPUtils.getInstance().getString(PreferenceKey.unDrawTaskRewardFormat, "");
    }
}
