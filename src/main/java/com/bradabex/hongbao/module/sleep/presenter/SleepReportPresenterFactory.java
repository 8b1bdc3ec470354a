/*
 * A Dagger factory for SleepReportPresenter that holds one Provider per dependency. On each get it
 * builds the presenter from the model and view, then writes the error handler, application and app
 * manager fields. The error handler is written twice: first through the base list presenter's
 * injector, then into this class's own field. newInstance builds a presenter without any field
 * injection.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.sleep.contract.SleepReportContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepReportPresenterFactory implements Factory<SleepReportPresenter> {
    private final Provider<SleepReportContract.Model> model;
    private final Provider<SleepReportContract.View> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;

    public SleepReportPresenterFactory(
            Provider<SleepReportContract.Model> modelProvider,
            Provider<SleepReportContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.appManager = appManagerProvider;
    }

    /**
     * Builds a fresh presenter on each call.
     */
    @Override
    public SleepReportPresenter get() {
        return provideInstance(model, view, errorHandler, application, appManager);
    }

    /**
     * Stores the providers only; nothing is fetched until get.
     */
    public static SleepReportPresenterFactory create(
            Provider<SleepReportContract.Model> modelProvider,
            Provider<SleepReportContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new SleepReportPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider);
    }

    public static SleepReportPresenter provideInstance(
            Provider<SleepReportContract.Model> modelProvider,
            Provider<SleepReportContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor injection comes first, so the model and view are set before the fields.
        SleepReportPresenter instance = new SleepReportPresenter(modelProvider.get(), viewProvider.get());
        // Each injector gets its own get call, so an unscoped provider gives two different handler
        // objects.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SleepReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SleepReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SleepReportPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * mErrorHandler, mApplication and mAppManager stay null until a members injector runs.
     */
    public static SleepReportPresenter newInstance(SleepReportContract.Model model, SleepReportContract.View view) {
        return new SleepReportPresenter(model, view);
    }
}
