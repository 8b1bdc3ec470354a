/*
 * Assigns the error handler, Application and AppManager fields of a CommonDialogPresenter that has
 * already been constructed. injectMembers takes a value from each stored provider and hands it to
 * the matching static setter. The factory in this package skips the instance and calls those
 * static setters directly with values it resolved itself.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonDialogPresenterMembersInjector implements MembersInjector<CommonDialogPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public CommonDialogPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<CommonDialogPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new CommonDialogPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Asks the providers at injection time, in the order error handler, application, app manager.
     * If one provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(CommonDialogPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes straight into the presenter's field, so that field must be visible from this package.
     * A second call simply overwrites the earlier handler.
     */
    public static void injectErrorHandler(CommonDialogPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CommonDialogPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(CommonDialogPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
