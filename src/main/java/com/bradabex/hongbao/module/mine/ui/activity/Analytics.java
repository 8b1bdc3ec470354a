package com.bradabex.hongbao.module.mine.ui.activity;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * Reports the withdrawal-success page to the analytics SDK.
 */
final class Analytics {

    private Analytics() {
    }

    static void report() {
        MobclickAgent.onEvent(Utils.getApp(), "withdraw_success");
    }
}
