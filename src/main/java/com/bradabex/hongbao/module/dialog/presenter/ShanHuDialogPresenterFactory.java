/*
 * Builds ShanHuDialogPresenter instances for Dagger from five providers. get() delegates to
 * injectNewInstance, which first pulls the model and view to call the constructor. It then fills
 * errorHandler, application and appManager, in that order, through the members injector's static
 * setters. Each get() call returns a new presenter. newInstance skips field injection, so a
 * presenter made that way has null injected fields and would pass a null Application to ADLoader.
 */
package com.bradabex.hongbao.module.dialog.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CoralAdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShanHuDialogPresenterFactory implements Factory<ShanHuDialogPresenter> {

    private final Provider<CoralAdContract.Model> modelProvider;
    private final Provider<CoralAdContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are only stored here; none of them is resolved until get() runs.
     */
    public ShanHuDialogPresenterFactory(
            Provider<CoralAdContract.Model> modelProvider,
            Provider<CoralAdContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ShanHuDialogPresenter get() {
        return injectNewInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }

    /**
     * A static entry point that just wraps the constructor; it resolves no provider.
     */
    public static ShanHuDialogPresenterFactory create(
            Provider<CoralAdContract.Model> modelProvider,
            Provider<CoralAdContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new ShanHuDialogPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }

    /**
     * Constructor injection has to come first because the field setters need an existing instance.
     * Each provider's get() is called once per call to this method.
     */
    public static ShanHuDialogPresenter injectNewInstance(
            Provider<CoralAdContract.Model> modelProvider,
            Provider<CoralAdContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        ShanHuDialogPresenter shanHuDialogPresenter =
                new ShanHuDialogPresenter(modelProvider.get(), viewProvider.get());
        ShanHuDialogPresenterMembersInjector.injectErrorHandler(
                shanHuDialogPresenter, errorHandlerProvider.get());
        ShanHuDialogPresenterMembersInjector.injectApplication(
                shanHuDialogPresenter, applicationProvider.get());
        ShanHuDialogPresenterMembersInjector.injectAppManager(
                shanHuDialogPresenter, appManagerProvider.get());
        return shanHuDialogPresenter;
    }

    public static ShanHuDialogPresenter newInstance(CoralAdContract.Model model, CoralAdContract.View rootView) {
        return new ShanHuDialogPresenter(model, rootView);
    }
}
