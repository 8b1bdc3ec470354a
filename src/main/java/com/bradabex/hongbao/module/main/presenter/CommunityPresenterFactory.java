/*
 * Builds CommunityPresenter objects from a model and a view, then fills the presenter's error
 * handler, application and app manager fields. get() delegates to provideInstance with the five
 * stored providers, so each call yields a new presenter and nothing is cached here.
 * provideInstance constructs the object first and injects afterwards, because fields can only be
 * set on an object that exists. newInstance skips field injection entirely.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.HotGambitContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 圈子 P 工厂
 */
public final class CommunityPresenterFactory implements Factory<CommunityPresenter> {

    /**
     * Providers are kept unresolved and are asked for values only inside provideInstance, so
     * nothing is created until get() runs.
     */
    private final Provider<HotGambitContract.Model> mModelProvider;
    private final Provider<HotGambitContract.View2> mRootViewProvider;
    private final Provider<RxErrorHandler> mRxErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public CommunityPresenterFactory(Provider<HotGambitContract.Model> mModelProvider,
                                     Provider<HotGambitContract.View2> mRootViewProvider,
                                     Provider<RxErrorHandler> mRxErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<AppManager> mAppManagerProvider) {

        this.mModelProvider = mModelProvider;
        this.mRootViewProvider = mRootViewProvider;
        this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static CommunityPresenterFactory create(Provider<HotGambitContract.Model> modelProvider,
                                                   Provider<HotGambitContract.View2> rootViewProvider,
                                                   Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<AppManager> appManagerProvider) {

        return new CommunityPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public CommunityPresenter get() {
        return provideInstance(mModelProvider, mRootViewProvider, mRxErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    public static CommunityPresenter provideInstance(Provider<HotGambitContract.Model> modelProvider,
                                                     Provider<HotGambitContract.View2> rootViewProvider,
                                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<AppManager> appManagerProvider) {

        // The model and view go through the constructor; the other three dependencies are set as
        // fields by the static helpers below.
        CommunityPresenter instance = new CommunityPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection happens only after the constructor returns, so the constructor body
        // cannot rely on errorHandler, application or appManager being set.
        CommunityPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        CommunityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommunityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with only model and view set; the three injected fields stay unset until
     * some caller runs the members injector on it.
     */
    public static CommunityPresenter newInstance(HotGambitContract.Model model, HotGambitContract.View2 rootView) {
        return new CommunityPresenter(model, rootView);
    }
}
