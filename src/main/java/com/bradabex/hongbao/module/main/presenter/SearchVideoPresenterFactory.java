/*
 * Creates SearchVideoPresenter objects from a CommunityListContract model and view. get() forwards
 * the five stored providers to provideInstance. provideInstance constructs the presenter, then
 * sets the error handler through injectRxErrorHandler and the Application and AppManager through
 * SearchVideoPresenterMembersInjector. newInstance covers only the constructor, for callers that
 * assign those fields themselves.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CommunityListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchVideoPresenterFactory implements Factory<SearchVideoPresenter> {
    /**
     * Provides the CommunityListContract model for the constructor. It is consulted once for each
     * presenter built.
     */
    private final Provider<CommunityListContract.Model> modelProvider;

    private final Provider<CommunityListContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given. Nothing is resolved until a presenter is requested.
     */
    public SearchVideoPresenterFactory(Provider<CommunityListContract.Model> modelProvider,
                                       Provider<CommunityListContract.View2> viewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SearchVideoPresenterFactory create(
            Provider<CommunityListContract.Model> modelProvider,
            Provider<CommunityListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new SearchVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static SearchVideoPresenter provideInstance(
            Provider<CommunityListContract.Model> modelProvider,
            Provider<CommunityListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor receives only the model and view. The three fields below are assigned
        // after it returns.
        SearchVideoPresenter instance = new SearchVideoPresenter(modelProvider.get(), viewProvider.get());
        SearchVideoPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        SearchVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a presenter whose error handler, application and app manager fields have not been
     * assigned by this method.
     */
    public static SearchVideoPresenter newInstance(CommunityListContract.Model model,
                                                   CommunityListContract.View2 view) {
        return new SearchVideoPresenter(model, view);
    }

    @Override
    public SearchVideoPresenter get() {
        // Always builds a new presenter, since provideInstance constructs one with new on every
        // call.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }
}
