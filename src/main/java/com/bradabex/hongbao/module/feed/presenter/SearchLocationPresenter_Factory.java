/*
 * Creates SearchLocationPresenter objects from a location model and view, then fills their
 * injected fields in two layers. First the error handler declared for the base list presenter is
 * set through BaseListPresenterMembersInjector. Then the presenter's own error handler,
 * application and app manager are set through SearchLocationPresenter_MembersInjector. get routes
 * through provideSearchLocationPresenter, so each call returns a new, fully populated presenter.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract.LocationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLocationPresenter_Factory implements Factory<SearchLocationPresenter> {

    private final Provider<LocationContract.Model> modelProvider;

    private final Provider<LocationContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> armsProvider;

    public SearchLocationPresenter_Factory(Provider<LocationContract.Model> modelProvider,
            Provider<LocationContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.armsProvider = armsProvider;
    }

    @Override
    public SearchLocationPresenter get() {
        // Nothing is cached, so each get() builds a separate presenter.
        return provideSearchLocationPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, armsProvider);
    }

    public static SearchLocationPresenter_Factory create(
            Provider<LocationContract.Model> modelProvider,
            Provider<LocationContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        return new SearchLocationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, armsProvider);
    }

    public static SearchLocationPresenter provideSearchLocationPresenter(
            Provider<LocationContract.Model> modelProvider,
            Provider<LocationContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<AppManager> armsProvider) {
        // The constructor takes only the model and view; the other dependencies arrive as fields
        // afterwards.
        SearchLocationPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // The base-class setter runs before the subclass setters, so the inherited fields are
        // filled first. errorHandlerProvider.get() is called once for each layer, so each write
        // receives its own request to the provider.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchLocationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchLocationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SearchLocationPresenter_MembersInjector.injectArmsHelper(instance, armsProvider.get());
        return instance;
    }

    public static SearchLocationPresenter newInstance(LocationContract.Model model,
            LocationContract.View2 view) {
        return new SearchLocationPresenter(model, view);
    }
}
