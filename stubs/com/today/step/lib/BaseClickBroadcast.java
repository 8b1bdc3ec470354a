/* Stand-in for TodayStepCounter (not served): the receiver the step notification's tap is sent to. */
package com.today.step.lib;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
