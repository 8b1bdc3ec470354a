/*
 * Fragment-scoped presenter wired to the splash contract. It adds no requests of its own and only
 * holds the injected helpers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Splash;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NoAdGoldPresenter extends BasePresenter<Splash.Model, Splash.SplashView>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    
    @Inject
    public NoAdGoldPresenter(Splash.Model model, Splash.SplashView rootView)
    {
        super(model, rootView);
    }
    
    /**
     * Clears the injected references after the base teardown, so they are not reachable once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
