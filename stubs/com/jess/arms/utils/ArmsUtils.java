/* Stand-in for MVPArms (me.jessyan:arms, not served): reaches the AppComponent from any Context and
 * starts activities through AppManager. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "%s must be implements %s", context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
