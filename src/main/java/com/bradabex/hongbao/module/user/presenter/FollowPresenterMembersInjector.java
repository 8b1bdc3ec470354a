/*
 * Assigns FollowPresenter's three @Inject fields. injectMembers reads one value from each stored
 * provider and passes it to a static setter, and FollowPresenterFactory reuses those same setters
 * when it builds presenters. The setters write the package-private fields directly, which works
 * only because this class shares the presenter's package.
 */
package com.bradabex.hongbao.module.user.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterMembersInjector implements MembersInjector<FollowPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public FollowPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<FollowPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<AppManager> appManagerProvider) {
        return new FollowPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(FollowPresenter instance) {
        // Each provider is asked once per injected presenter, in the order error handler,
        // Application, AppManager. The setters do not depend on one another, so that order carries
        // no meaning of its own.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * There is no null check: passing null clears the field, the same state
     * FollowPresenter.onDestroy leaves behind.
     */
    public static void injectErrorHandler(FollowPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FollowPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(FollowPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
