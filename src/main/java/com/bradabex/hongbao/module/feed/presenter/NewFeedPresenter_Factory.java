/*
 * Builds NewFeedPresenter instances from five providers. The model and view go through the
 * constructor. The error handler, application and app manager are then written into fields through
 * NewFeedPresenter_MembersInjector's static setters. get delegates to provideNewFeedPresenter, so
 * each call makes a new presenter and a new round of provider lookups. create and the public
 * constructor are two equal ways to hold the providers.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract.RechargeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewFeedPresenter_Factory implements Factory<NewFeedPresenter> {

    private final Provider<RechargeContract.Model> modelProvider;

    private final Provider<RechargeContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> armsProvider;

    public NewFeedPresenter_Factory(Provider<RechargeContract.Model> modelProvider,
            Provider<RechargeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.armsProvider = armsProvider;
    }

    @Override
    public NewFeedPresenter get() {
        // This factory caches nothing, so every get() returns a separate presenter.
        return provideNewFeedPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, armsProvider);
    }

    public static NewFeedPresenter_Factory create(Provider<RechargeContract.Model> modelProvider,
            Provider<RechargeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        return new NewFeedPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, armsProvider);
    }

    public static NewFeedPresenter provideNewFeedPresenter(
            Provider<RechargeContract.Model> modelProvider,
            Provider<RechargeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<AppManager> armsProvider) {
        // The instance must exist before its fields can be written. The three field injections
        // follow in the same order as in the members injector, so the presenter is complete only
        // when this method returns.
        NewFeedPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        NewFeedPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NewFeedPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        NewFeedPresenter_MembersInjector.injectArmsHelper(instance, armsProvider.get());
        return instance;
    }

    /**
     * Plain constructor call with no field injection. A presenter made only here has not received
     * the error handler, application or app manager.
     */
    public static NewFeedPresenter newInstance(RechargeContract.Model model,
            RechargeContract.View2 view) {
        return new NewFeedPresenter(model, view);
    }
}
