/*
 * Sets the RxErrorHandler, Application and AppManager fields on an existing ComplainPresenter.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * ComplainPresenterFactory reuses these setters right after it constructs a presenter, so both
 * creation routes share the same assignments.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplainPresenterMembersInjector implements MembersInjector<ComplainPresenter> {
    /**
     * Providers stay unresolved until injectMembers runs, and each run asks them for values again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public ComplainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ComplainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new ComplainPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ComplainPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ComplainPresenter instance, RxErrorHandler errorHandler) {
        // The target field is named rxErrorHandler and is written directly, so it must remain
        // reachable from this package.
        instance.rxErrorHandler = (errorHandler);
    }

    public static void injectApplication(ComplainPresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(ComplainPresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
