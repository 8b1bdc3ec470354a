/*
 * Injects the fields of a SearchLocationPresenter after construction, covering both the inherited
 * base-list field and the presenter's own. injectMembers first calls
 * BaseListPresenterMembersInjector for the error handler, then the local static setters for the
 * error handler, application and app manager. SearchLocationPresenter_Factory repeats this exact
 * sequence when it builds a presenter, so both paths leave the fields in the same state.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLocationPresenter_MembersInjector implements MembersInjector<SearchLocationPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> armsProvider;

    public SearchLocationPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.armsProvider = armsProvider;
    }

    public static MembersInjector<SearchLocationPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        return new SearchLocationPresenter_MembersInjector(errorHandlerProvider,
                applicationProvider, armsProvider);
    }

    @Override
    public void injectMembers(SearchLocationPresenter instance) {
        // The inherited field is set before the subclass fields. The error handler provider is
        // asked twice, once for each write.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectArmsHelper(instance, armsProvider.get());
    }

    /**
     * The static form lets the factory set this field without creating an injector.
     */
    public static void injectErrorHandler(SearchLocationPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SearchLocationPresenter instance,
            Application application) {
        instance.application = application;
    }

    public static void injectArmsHelper(SearchLocationPresenter instance,
            AppManager arms) {
        instance.appManager = arms;
    }
}
