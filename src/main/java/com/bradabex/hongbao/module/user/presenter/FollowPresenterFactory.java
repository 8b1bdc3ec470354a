/*
 * Creates FollowPresenter instances for Dagger from five providers. The model and view go into the
 * constructor. The error handler, Application and AppManager are then written into the presenter's
 * @Inject fields through FollowPresenterMembersInjector. get() repeats this whole sequence on
 * every call without caching, so each call yields a new presenter and asks every provider once.
 * create() and the constructor only store the providers; nothing is resolved until get() or
 * provideInstance runs.
 */
package com.bradabex.hongbao.module.user.presenter;

import android.app.Application;

import com.bradabex.hongbao.feature.user.contract.FollowContract.FollowContractModel;
import com.bradabex.hongbao.feature.user.contract.FollowContract.FollowContractView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {

    private final Provider<FollowContractModel> modelProvider;

    private final Provider<FollowContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public FollowPresenterFactory(Provider<FollowContractModel> modelProvider,
                                  Provider<FollowContractView> viewProvider,
                                  Provider<RxErrorHandler> errorHandlerProvider,
                                  Provider<Application> applicationProvider,
                                  Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static FollowPresenterFactory create(Provider<FollowContractModel> modelProvider,
                                                Provider<FollowContractView> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<AppManager> appManagerProvider) {
        return new FollowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static FollowPresenter provideInstance(Provider<FollowContractModel> modelProvider,
                                                  Provider<FollowContractView> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<AppManager> appManagerProvider) {
        // The constructor must run first, because the three field injections below need an
        // existing presenter. Providers are queried in the order model, view, error handler,
        // Application, AppManager.
        FollowPresenter presenter = new FollowPresenter(modelProvider.get(), viewProvider.get());
        FollowPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        FollowPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        FollowPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Leaves errorHandler, application and appManager null, so callers of this method must inject
     * those fields themselves, for example with the static setters of
     * FollowPresenterMembersInjector.
     */
    public static FollowPresenter newInstance(FollowContractModel model, FollowContractView rootView) {
        return new FollowPresenter(model, rootView);
    }

    @Override
    public FollowPresenter get() {
        // Delegates to provideInstance with the stored providers, so the instance path and the
        // static path build presenters the same way.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }
}
