/*
 * Produces GetFriendHelpPresenter objects whose constructor takes a Bind.BindModel and a
 * Bind.BindView2. The factory keeps a provider for each dependency, and get() sends them all to
 * provideInstance. provideInstance builds the presenter and then sets the error handler,
 * Application and AppManager through GetFriendHelpPresenterMembersInjector's static setters.
 * newInstance is the constructor alone, without those field assignments.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Bind;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetFriendHelpPresenterFactory implements Factory<GetFriendHelpPresenter> {
    /**
     * Yields the Bind.BindModel passed to the constructor. It is resolved anew on each build
     * rather than once when the factory is created.
     */
    private final Provider<Bind.BindModel> modelProvider;

    private final Provider<Bind.BindView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so a binding that fails only fails when a
     * presenter is first requested.
     */
    public GetFriendHelpPresenterFactory(Provider<Bind.BindModel> modelProvider,
                                         Provider<Bind.BindView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static GetFriendHelpPresenterFactory create(Provider<Bind.BindModel> modelProvider,
                                                       Provider<Bind.BindView2> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new GetFriendHelpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static GetFriendHelpPresenter provideInstance(Provider<Bind.BindModel> modelProvider,
                                                         Provider<Bind.BindView2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<AppManager> appManagerProvider) {
        // The constructor runs before the three setters below, so the presenter cannot use those
        // fields during construction.
        GetFriendHelpPresenter instance = new GetFriendHelpPresenter(modelProvider.get(), viewProvider.get());
        GetFriendHelpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GetFriendHelpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        GetFriendHelpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static GetFriendHelpPresenter newInstance(Bind.BindModel model,
                                                     Bind.BindView2 view) {
        // Leaves errorHandler, application and appManager unset. The caller must apply
        // GetFriendHelpPresenterMembersInjector or the static setters before the presenter relies
        // on them.
        return new GetFriendHelpPresenter(model, view);
    }

    @Override
    public GetFriendHelpPresenter get() {
        // Every call constructs a fresh presenter, because provideInstance always uses new.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }
}
