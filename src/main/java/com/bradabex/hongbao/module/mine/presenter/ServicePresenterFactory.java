/*
 * Constructs a ServicePresenter from an EmptyContract model and View2, then fills its error
 * handler, Application and AppManager fields through the static setters of
 * ServicePresenterMembersInjector. get() calls the static createPresenter, which resolves all five
 * providers each time, so every call yields a new presenter. The three fields are set after the
 * constructor has run, so the constructor cannot rely on them.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.EmptyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenterFactory implements Factory<ServicePresenter> {
    /**
     * The model and view providers supply constructor arguments, and the other three supply field
     * values.
     */
    private final Provider<EmptyContract.Model> serviceModelProvider;
    private final Provider<EmptyContract.View2> serviceViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public ServicePresenterFactory(Provider<EmptyContract.Model> serviceModelProvider, Provider<EmptyContract.View2> serviceViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.serviceModelProvider = serviceModelProvider;
        this.serviceViewProvider = serviceViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ServicePresenterFactory create(Provider<EmptyContract.Model> serviceModelProvider, Provider<EmptyContract.View2> serviceViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new ServicePresenterFactory(serviceModelProvider, serviceViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public ServicePresenter get() {
        // Nothing is retained between calls, so each get() builds a separate presenter.
        return createPresenter(serviceModelProvider, serviceViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static ServicePresenter createPresenter(Provider<EmptyContract.Model> serviceModelProvider, Provider<EmptyContract.View2> serviceViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        // Providers are read in order: model, view, error handler, Application, AppManager. Any
        // provider that throws stops the build before a presenter is returned.
        ServicePresenter instance = newInstance(serviceModelProvider.get(), serviceViewProvider.get());
        ServicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ServicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ServicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Constructor only, so the result has no injected fields until the setters run.
     */
    public static ServicePresenter newInstance(EmptyContract.Model model, EmptyContract.View2 view) {
        return new ServicePresenter(model, view);
    }
}
