/*
 * Sets the RxErrorHandler, Application and AppManager fields on an already built
 * QuestionDetailsPresenter. injectMembers takes a value from each stored provider and routes it
 * through the matching static setter, which assigns the presenter's field directly. The setters
 * are static so callers can set a single field without creating an injector.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionDetailsPresenterMembersInjector implements MembersInjector<QuestionDetailsPresenter> {
    /**
     * Providers are kept unresolved and queried only inside injectMembers, once for each field.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public QuestionDetailsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<QuestionDetailsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new QuestionDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(QuestionDetailsPresenter instance) {
        // Fields are set in a fixed order: error handler, Application, AppManager. An exception
        // from a later provider leaves the earlier fields already assigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(QuestionDetailsPresenter instance, RxErrorHandler errorHandler) {
        // Writes errorHandler directly, so the field must stay reachable from this package.
        instance.errorHandler = (errorHandler);
    }

    public static void injectApplication(QuestionDetailsPresenter instance, Application application) {
        instance.application = (application);
    }

    public static void injectAppManager(QuestionDetailsPresenter instance, AppManager appManager) {
        instance.appManager = (appManager);
    }
}
