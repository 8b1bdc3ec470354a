/*
 * Produces PublishTextPresenter objects wired with a Submit.SubmitModel and a Submit.SubmitView.
 * get() passes the five stored providers to provideInstance. provideInstance constructs the
 * presenter and then assigns the error handler, Application and AppManager through
 * PublishTextPresenterMembersInjector's static setters, with the error handler set through
 * injectRxErrorHandler. newInstance stops after the constructor.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Submit;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishTextPresenterFactory implements Factory<PublishTextPresenter> {
    /**
     * Model provider for the constructor. It is queried once for each presenter built, not when
     * the factory is created.
     */
    private final Provider<Submit.SubmitModel> modelProvider;

    private final Provider<Submit.SubmitView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers only. Resolution is deferred to provideInstance.
     */
    public PublishTextPresenterFactory(Provider<Submit.SubmitModel> modelProvider,
                                       Provider<Submit.SubmitView> viewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PublishTextPresenterFactory create(Provider<Submit.SubmitModel> modelProvider,
                                                     Provider<Submit.SubmitView> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<AppManager> appManagerProvider) {
        return new PublishTextPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static PublishTextPresenter provideInstance(
            Provider<Submit.SubmitModel> modelProvider,
            Provider<Submit.SubmitView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // The model and view are resolved and passed in before any field injection. The
        // constructor therefore runs without the error handler, application or app manager.
        PublishTextPresenter instance = new PublishTextPresenter(modelProvider.get(), viewProvider.get());
        PublishTextPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PublishTextPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PublishTextPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * The result has none of the three injected fields set. They have to be supplied separately
     * before the presenter depends on them.
     */
    public static PublishTextPresenter newInstance(Submit.SubmitModel model, Submit.SubmitView view) {
        return new PublishTextPresenter(model, view);
    }

    @Override
    public PublishTextPresenter get() {
        // Each call goes through new inside provideInstance, so callers never get a previously
        // built presenter back from this factory.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }
}
