package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for GetFriendHelpPresenter. GetFriendHelpPresenterFactory.provideInstance depends
 * on these static inject methods, so their names and parameters must stay in step with it.
 */
public final class GetFriendHelpPresenterMembersInjector implements g_2<GetFriendHelpPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<f_2> appManagerProvider;

    public GetFriendHelpPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static g_2<GetFriendHelpPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<f_2> appManagerProvider) {
        return new GetFriendHelpPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Fetches the error handler, application and appManager once each, in that order. Calling it
     * again overwrites whatever was set before.
     */
    @Override
    public void a(GetFriendHelpPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(GetFriendHelpPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GetFriendHelpPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(GetFriendHelpPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
