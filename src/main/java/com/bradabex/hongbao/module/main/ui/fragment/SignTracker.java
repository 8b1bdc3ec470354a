package com.bradabex.hongbao.module.main.ui.fragment;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * Reports the sign dialog's show and close events to the analytics SDK.
 */
final class SignTracker {

    private SignTracker() {
    }

    static void onShow() {
        MobclickAgent.onEvent(Utils.getApp(), "sign_dialog_show");
    }

    static void onNewUserShow() {
        MobclickAgent.onEvent(Utils.getApp(), "sign_dialog_new_user_show");
    }

    static void onClose() {
        MobclickAgent.onEvent(Utils.getApp(), "sign_dialog_close");
    }
}
