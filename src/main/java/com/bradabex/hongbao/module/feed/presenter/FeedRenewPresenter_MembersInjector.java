/*
 * Fills the error handler, application and app manager fields of a FeedRenewPresenter that has
 * already been constructed. create wraps three providers in an injector. injectMembers asks each
 * provider once and passes each value to a static inject method, which writes the presenter field
 * directly. Because the setters are static, a factory can fill the same fields without holding an
 * injector instance.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedRenewPresenter_MembersInjector implements MembersInjector<FeedRenewPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> armsProvider;

    public FeedRenewPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.armsProvider = armsProvider;
    }

    public static MembersInjector<FeedRenewPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        return new FeedRenewPresenter_MembersInjector(errorHandlerProvider, applicationProvider,
                armsProvider);
    }

    @Override
    public void injectMembers(FeedRenewPresenter instance) {
        // Values are fetched when injectMembers runs, not when the injector is created. The fields
        // are written in a fixed order: error handler, application, then app manager.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectArmsHelper(instance, armsProvider.get());
    }

    public static void injectErrorHandler(FeedRenewPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FeedRenewPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The AppManager from the arms provider goes into the field appManager, so the method name,
     * the parameter name and the field name all differ.
     */
    public static void injectArmsHelper(FeedRenewPresenter instance,
            AppManager arms) {
        instance.appManager = arms;
    }
}
