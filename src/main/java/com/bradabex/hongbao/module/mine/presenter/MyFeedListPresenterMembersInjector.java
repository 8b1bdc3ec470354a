/*
 * Assigns the RxErrorHandler, Application and AppManager fields of a MyFeedListPresenter.
 * injectMembers reads one value from each provider and hands it to the corresponding static
 * setter. MyFeedListPresenterFactory calls the same setters just after construction, so a change
 * here alters both creation paths.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFeedListPresenterMembersInjector implements MembersInjector<MyFeedListPresenter> {
    /**
     * Each provider is asked again on every injection, so separate injections may receive
     * different objects.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyFeedListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MyFeedListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new MyFeedListPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MyFeedListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(MyFeedListPresenter instance, RxErrorHandler errorHandler) {
        // The field errorHandler is written directly and must stay visible to this class within
        // the package.
        instance.errorHandler = (errorHandler);
    }

    public static void injectApplication(MyFeedListPresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(MyFeedListPresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
