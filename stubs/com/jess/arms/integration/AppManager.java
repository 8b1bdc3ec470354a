/* Stand-in for MVPArms (me.jessyan:arms, not served): the one AppManager of the process; keeps the
 * stack of live activities (filled by the framework's ActivityLifecycle), the current one, starts
 * and closes them on demand. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    public HandleListener getHandleListener() {
        return mHandleListener;
    }

    /** Hands a message to the app's HandleListener. */
    public void onReceive(Message message) {
        if (mHandleListener != null) {
            mHandleListener.handleMessage(this, message);
        }
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    @NonNull
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Matching activities are only finished here and stay on the stack until their destroy
     * callback removes them, while MVPArms removes them from the list as it finishes them.
     */
    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new LinkedList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    public synchronized boolean activityClassIsLive(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
    }

    /** Finishes every activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludeList = Arrays.asList(excludeActivityClasses);
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (excludeList.contains(next.getClass())) {
                continue;
            }
            iterator.remove();
            next.finish();
        }
    }

    /**
     * This stub only finishes the activities, while MVPArms then also kills the process and calls
     * System.exit.
     */
    public void appExit() {
        killAll();
    }

    public interface HandleListener {
        void handleMessage(@NonNull AppManager appManager, @NonNull Message message);
    }
}
