/*
 * Fills in the fields of an already constructed CommentMsgPresenter from three providers: an
 * RxErrorHandler, the Application and an AppManager. injectMembers asks each provider for a value
 * and passes it to a static setter that writes straight into the presenter's field. The error
 * handler goes to the base list presenter's field first, through BaseListPresenterMembersInjector,
 * and then to mErrorHandler. The static setters can also be called on their own, without an
 * injector instance.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentMsgPresenterMembersInjector implements MembersInjector<CommentMsgPresenter> {
    /**
     * Providers are stored unresolved, and values are fetched only when injectMembers runs, once
     * for each target field.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommentMsgPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<CommentMsgPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new CommentMsgPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(CommentMsgPresenter instance) {
        // The error handler provider is called twice, once per field, so both fields hold the same
        // object only if the provider returns the same instance on each get().
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(CommentMsgPresenter instance, RxErrorHandler errorHandler) {
        // Assigns mErrorHandler directly, so that field must be visible to this class within the
        // package.
        instance.mErrorHandler = (errorHandler);
    }

    public static void injectApplication(CommentMsgPresenter instance, Application application) {
        instance.mApplication = (application);
    }

    public static void injectAppManager(CommentMsgPresenter instance, AppManager appManager) {
        instance.mAppManager = (appManager);
    }
}
