/*
 * On any broadcast it handles, brings MainActivity forward when the app is not in the foreground,
 * and does nothing otherwise. NEW_TASK is needed to start from a receiver context; CLEAR_TOP with
 * SINGLE_TOP reuses an existing MainActivity.
 */
package com.bradabex.hongbao.app.receiver;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.today.step.lib.BaseClickBroadcast;

public class MyReceiver extends BaseClickBroadcast {

    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppUtils.isAppForeground()) {
            Intent intent2 = new Intent(context, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent2);
        }
    }

}
