/*
 * Builds FeedbackPresenter objects for Dagger, which calls get through the Factory interface. Each
 * call pulls the model and view from their providers to run the constructor, then sets the error
 * handler, application and app manager on the new object through FeedbackPresenterMembersInjector.
 * Nothing is cached, so every get returns a new presenter. newInstance runs only the constructor
 * and skips the three member settings.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter>
{
    /**
     * Providers are kept unresolved and each get calls all five again, so whether values are
     * shared between presenters depends on the providers' own scope.
     */
    private final Provider<FeedbackTypeContract.Model> modelProvider;

    private final Provider<FeedbackTypeContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public FeedbackPresenterFactory(
            Provider<FeedbackTypeContract.Model> modelProvider,
            Provider<FeedbackTypeContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FeedbackPresenter get()
    {
        // Delegates to the static injectPresenter, so the instance and static entry points share
        // one construct-then-inject path.
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Static entry point for wiring this factory. It does the same as the public constructor.
     */
    public static FeedbackPresenterFactory create(
            Provider<FeedbackTypeContract.Model> modelProvider,
            Provider<FeedbackTypeContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        return new FeedbackPresenterFactory(modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }

    public static FeedbackPresenter injectPresenter(
            Provider<FeedbackTypeContract.Model> modelProvider,
            Provider<FeedbackTypeContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        // Construction comes first because the injector calls below write into an existing object.
        // The presenter's constructor therefore sees only model and view, and the other three
        // members are still unset there.
        FeedbackPresenter instance =
                new FeedbackPresenter(modelProvider.get(), viewProvider.get());
        FeedbackPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only model and view are supplied here. The error handler, application and app manager stay
     * unset on the returned presenter.
     */
    public static FeedbackPresenter newInstance(
            FeedbackTypeContract.Model model, FeedbackTypeContract.View2 view)
    {
        return new FeedbackPresenter(model, view);
    }
}
