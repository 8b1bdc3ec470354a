/*
 * Populates an existing MyFansPresenter with an RxErrorHandler, the Application and an AppManager
 * taken from three providers. injectMembers first sets the base list presenter's error handler
 * through BaseListPresenterMembersInjector, then this presenter's own errorHandler, application
 * and appManager fields through the static setters below. The setters can be called directly
 * without building an injector.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFansPresenterMembersInjector implements MembersInjector<MyFansPresenter> {
    /**
     * Values are fetched from these providers only at injection time, once for each field they
     * fill.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyFansPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MyFansPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new MyFansPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MyFansPresenter instance) {
        // The error handler provider is invoked once here and again on the next line, so the base
        // field and errorHandler share an object only if the provider returns the same instance
        // both times.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(MyFansPresenter instance, RxErrorHandler errorHandler) {
        // Direct field write, so errorHandler must be non-private and reachable from this package.
        instance.errorHandler = (errorHandler);
    }

    public static void injectApplication(MyFansPresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(MyFansPresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
