/*
 * Creates CommunityDynamicPresenter instances wired with a CommunityUserContract model and view.
 * get() hands the five stored providers to provideInstance, which constructs the presenter and
 * then sets fields at two levels. The first is the error handler declared for the list base
 * through BaseListPresenterMembersInjector. The second is the presenter's own error handler,
 * Application and AppManager through CommunityDynamicPresenterMembersInjector. newInstance offers
 * the bare constructor call for callers that set the fields some other way.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityDynamicPresenterFactory implements Factory<CommunityDynamicPresenter> {
    private final Provider<CommunityUserContract.Model> modelProvider;

    private final Provider<CommunityUserContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved. Each build queries every provider once, except the error
     * handler provider, which is queried twice.
     */
    public CommunityDynamicPresenterFactory(Provider<CommunityUserContract.Model> modelProvider,
                                            Provider<CommunityUserContract.View2> viewProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider,
                                            Provider<Application> applicationProvider,
                                            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CommunityDynamicPresenterFactory create(
            Provider<CommunityUserContract.Model> modelProvider,
            Provider<CommunityUserContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new CommunityDynamicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static CommunityDynamicPresenter provideInstance(
            Provider<CommunityUserContract.Model> modelProvider,
            Provider<CommunityUserContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // The model is resolved before the view, matching the order of the constructor's
        // parameters.
        CommunityDynamicPresenter instance = new CommunityDynamicPresenter(modelProvider.get(), viewProvider.get());
        // the list base class gets its members first, then the presenter's own
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // The error handler provider is asked a second time here. Whether this field and the
        // base-level field end up holding the same handler object depends on how that provider is
        // bound.
        CommunityDynamicPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        CommunityDynamicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommunityDynamicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Runs only the constructor. Neither the base-level error handler nor the presenter's three
     * own fields are assigned.
     */
    public static CommunityDynamicPresenter newInstance(CommunityUserContract.Model model,
                                                        CommunityUserContract.View2 view) {
        return new CommunityDynamicPresenter(model, view);
    }

    @Override
    public CommunityDynamicPresenter get() {
        // Passes the stored providers through, so every call constructs and injects a new
        // presenter.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }
}
