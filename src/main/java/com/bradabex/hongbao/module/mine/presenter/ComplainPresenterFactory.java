/*
 * Creates a ComplainPresenter from an UploadContract model and View2, then assigns its error
 * handler, Application and AppManager through the static setters of
 * ComplainPresenterMembersInjector. get() forwards to the static createPresenter, which resolves
 * all five providers each time, so every call yields a new presenter. Field assignment follows
 * construction, so the constructor cannot depend on those three fields.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.UploadContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplainPresenterFactory implements Factory<ComplainPresenter> {
    /**
     * The first two providers supply constructor arguments, and the last three supply field
     * values.
     */
    private final Provider<UploadContract.Model> complainModelProvider;
    private final Provider<UploadContract.View2> complainViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public ComplainPresenterFactory(Provider<UploadContract.Model> complainModelProvider, Provider<UploadContract.View2> complainViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.complainModelProvider = complainModelProvider;
        this.complainViewProvider = complainViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ComplainPresenterFactory create(Provider<UploadContract.Model> complainModelProvider, Provider<UploadContract.View2> complainViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new ComplainPresenterFactory(complainModelProvider, complainViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public ComplainPresenter get() {
        // No instance is kept, so two get() calls give two distinct presenters.
        return createPresenter(complainModelProvider, complainViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static ComplainPresenter createPresenter(Provider<UploadContract.Model> complainModelProvider, Provider<UploadContract.View2> complainViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        // Resolution order is model, view, error handler, Application, then AppManager. A failing
        // provider aborts the build and no partly injected presenter escapes.
        ComplainPresenter instance = newInstance(complainModelProvider.get(), complainViewProvider.get());
        ComplainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ComplainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ComplainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Plain constructor call, so the returned presenter still lacks its error handler, Application
     * and AppManager.
     */
    public static ComplainPresenter newInstance(UploadContract.Model model, UploadContract.View2 view) {
        return new ComplainPresenter(model, view);
    }
}
