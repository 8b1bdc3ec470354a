package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injectable fields on a PublishPresenter that already exists; it never constructs
 * one. The static inject methods let other code set a single field without an instance of this
 * class.
 */
public final class PublishPresenterMembersInjector implements g_2<PublishPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<f_2> appManagerProvider;

    private final Provider<MapModel> mapModelProvider;

    public PublishPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider, Provider<f_2> appManagerProvider,
                                           Provider<MapModel> mapModelProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.mapModelProvider = mapModelProvider;
    }

    public static g_2<PublishPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<f_2> appManagerProvider,
            Provider<MapModel> mapModelProvider) {
        return new PublishPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider, mapModelProvider);
    }

    /**
     * Each provider's get() runs once per call. Injecting the same presenter twice may therefore
     * hand it new objects, unless the providers return the same instance.
     */
    @Override
    public void a(PublishPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectMapModel(instance, mapModelProvider.get());
    }

    /**
     * A plain field write with no null check, so a null argument simply clears the field.
     */
    public static void injectErrorHandler(PublishPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(PublishPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(PublishPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectMapModel(PublishPresenter instance, MapModel mapModel) {
        instance.mapModel = mapModel;
    }
}
