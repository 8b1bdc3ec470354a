/*
 * Fills the RxErrorHandler, Application and AppManager fields of an existing SettingsPresenter.
 * injectMembers draws one value from each provider and passes it to the matching static setter.
 * SettingsPresenterFactory uses these same setters just after construction, so a change to one
 * affects both creation paths.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
    /**
     * Providers are resolved only during injectMembers, and again on every call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettingsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SettingsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new SettingsPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SettingsPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(SettingsPresenter instance, RxErrorHandler errorHandler) {
        // Writes errorHandler directly, so the field must remain non-private and reachable from
        // this package.
        instance.errorHandler = (errorHandler);
    }

    public static void injectApplication(SettingsPresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(SettingsPresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
