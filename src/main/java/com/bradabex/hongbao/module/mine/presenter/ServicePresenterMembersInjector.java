/*
 * Assigns the RxErrorHandler, Application and AppManager fields of a ServicePresenter.
 * injectMembers resolves each provider once and passes the value to the matching static setter.
 * ServicePresenterFactory calls those setters itself right after construction, so both ways of
 * obtaining a presenter rely on the same field writes.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenterMembersInjector implements MembersInjector<ServicePresenter> {
    /**
     * Each injection queries these providers afresh, so different injections may get different
     * objects.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public ServicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ServicePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new ServicePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ServicePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ServicePresenter instance, RxErrorHandler errorHandler) {
        // The field errorHandler is assigned directly and must remain visible within this package.
        instance.errorHandler = (errorHandler);
    }

    public static void injectApplication(ServicePresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(ServicePresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
