/*
 * Dagger members injector for StealMoneyPresenter. It holds providers for the error handler,
 * Application and AppManager, and sets all three fields either through injectMembers or through
 * static setters. StealMoneyPresenterFactory calls those setters right after constructing a
 * presenter.
 */
package com.bradabex.hongbao.module.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StealMoneyPresenterMembersInjector implements MembersInjector<StealMoneyPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> sharedHelperProvider;

    public StealMoneyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<AppManager> sharedHelperProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.sharedHelperProvider = sharedHelperProvider;
    }

    public static MembersInjector<StealMoneyPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<AppManager> sharedHelperProvider) {
        return new StealMoneyPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, sharedHelperProvider);
    }


    @Override
    public void injectMembers(StealMoneyPresenter instance) {
        // Each provider is read once per call. The three assignments are independent, so their
        // order carries no dependency.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectSharedHelper(instance, sharedHelperProvider.get());
    }


    /**
     * Static and in the presenter's package so it can assign the package-private field without an
     * injector instance. This presenter declares errorHandler itself, so no base-class injector is
     * involved.
     */
    public static void injectErrorHandler(StealMoneyPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    public static void injectApplication(StealMoneyPresenter instance, Application application) {
        instance.application = application;
    }


    /**
     * Stores the AppManager under the sharedHelper name. A null argument is accepted and just
     * clears the field.
     */
    public static void injectSharedHelper(StealMoneyPresenter instance, AppManager sharedHelper) {
        instance.sharedHelper = sharedHelper;
    }
}
