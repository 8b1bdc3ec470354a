/* Stand-in for TodayStepCounter (not served): there is no step sensor here, so the service reports the stored count of today's steps. */
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TodayStepService extends Service {

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return (int) PreferencesHelper.getCurrentStep(TodayStepService.this);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
