/*
 * Assigns the RxErrorHandler, Application and AppManager fields of a CommonWithdrawPresenter.
 * injectMembers fetches one value from each stored provider and hands it to the matching static
 * setter. CommonWithdrawPresenterFactory calls these same setters right after construction, so a
 * change to a setter affects both ways of building a presenter.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWithdrawPresenterMembersInjector implements MembersInjector<CommonWithdrawPresenter> {
    /**
     * Each provider is asked for a value on every injectMembers call, so separate injections can
     * receive different objects.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommonWithdrawPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<CommonWithdrawPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new CommonWithdrawPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(CommonWithdrawPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(CommonWithdrawPresenter instance, RxErrorHandler errorHandler) {
        // Writes rxErrorHandler directly, so the field must stay visible to this class within the
        // package, and renaming it means changing this line.
        instance.rxErrorHandler = (errorHandler);
    }

    public static void injectApplication(CommonWithdrawPresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(CommonWithdrawPresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
