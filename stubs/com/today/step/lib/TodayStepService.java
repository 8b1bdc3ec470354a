/* Stand-in for TodayStepCounter (not served): there is no step sensor here, so the service reports the stored count of today's steps; like the library it keeps a step notification whose tap is sent to the app's BaseClickBroadcast receiver. */
package com.today.step.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class TodayStepService extends Service {

    private static final String CHANNEL = "today_step";
    private static final int NOTIFICATION_ID = 1000;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return (int) PreferencesHelper.getCurrentStep(TodayStepService.this);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Intent click = new Intent();
        try {
            for (ActivityInfo receiver : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
                try {
                    if (BaseClickBroadcast.class.isAssignableFrom(Class.forName(receiver.name))) {
                        click.setClassName(this, receiver.name);
                    }
                } catch (ClassNotFoundException ignored) {
                    // a receiver of another library that is not in this build
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always found
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "step", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(String.valueOf((int) PreferencesHelper.getCurrentStep(this)))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 0, click, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
