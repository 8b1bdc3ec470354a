/*
 * Fills the error handler, Application and AppManager fields of an existing
 * GetFriendHelpPresenter. injectMembers resolves each stored provider at the moment it is called
 * and forwards the value to a static setter. GetFriendHelpPresenterFactory calls the same setters
 * directly after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetFriendHelpPresenterMembersInjector implements MembersInjector<GetFriendHelpPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public GetFriendHelpPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<GetFriendHelpPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new GetFriendHelpPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Resolves the providers in a fixed order: error handler, then application, then app manager.
     * A provider that throws stops the sequence, and the later fields keep their earlier values.
     */
    @Override
    public void injectMembers(GetFriendHelpPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain field assignment into the presenter. The field has to be accessible from this package,
     * and a repeated call replaces the previous handler.
     */
    public static void injectErrorHandler(GetFriendHelpPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GetFriendHelpPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Accepts whatever AppManager it is given and stores it as is, without checking it.
     */
    public static void injectAppManager(GetFriendHelpPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
