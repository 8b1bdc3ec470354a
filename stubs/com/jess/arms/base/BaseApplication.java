/* Stand-in for MVPArms (me.jessyan:arms, not served): the Application named in the manifest. Reads
 * the ConfigModules from the manifest's meta-data, builds the AppComponent from their options, runs
 * their AppLifecycles and registers the framework's and their activity and fragment callbacks. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules = new ManifestParser(base).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(builder.build())
                .build();
        mAppComponent.extras().put(ConfigModule.class.getName(), mModules);
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        // Only the framework's ActivityLifecycle is added here, whereas MVPArms also registers an
        // activity callback that feeds RxLifecycle ActivityEvents and a ComponentCallbacks for the
        // app.
        registerActivityLifecycleCallbacks(new ActivityLifecycle(mAppComponent.appManager(), mFragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        // Only the AppLifecycles are told, whereas MVPArms also unregisters its activity and
        // component callbacks here.
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "%s == null, the Application must be %s",
                AppComponent.class.getName(), BaseApplication.class.getName());
        return mAppComponent;
    }
}
