/*
 * A Dagger members injector for SleepReportPresenter. injectMembers reads the three providers and
 * assigns each result to the presenter's package-private fields through the static setters, which
 * SleepReportPresenterFactory also calls.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepReportPresenterMembersInjector implements MembersInjector<SleepReportPresenter> {

    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;

    public SleepReportPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public void injectMembers(SleepReportPresenter instance) {
        // The error handler is injected into the base class first, then into this class's own
        // field, each from its own get call.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Only keeps the providers; reading waits for injectMembers.
     */
    public static MembersInjector<SleepReportPresenter> create(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<AppManager> appManager) {
        return new SleepReportPresenterMembersInjector(
                errorHandler, application, appManager);
    }

    /**
     * A direct field write with no null check; the instance must already be constructed.
     */
    public static void injectErrorHandler(SleepReportPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SleepReportPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(SleepReportPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
