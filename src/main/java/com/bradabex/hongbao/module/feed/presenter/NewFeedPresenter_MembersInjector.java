/*
 * Writes the error handler, application and app manager into a NewFeedPresenter after it is
 * constructed. injectMembers pulls one value from each stored provider and hands it to a matching
 * static setter. NewFeedPresenter_Factory calls those same static setters directly when it builds
 * a presenter, so both paths set the fields in the same way.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewFeedPresenter_MembersInjector implements MembersInjector<NewFeedPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> armsProvider;

    public NewFeedPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.armsProvider = armsProvider;
    }

    public static MembersInjector<NewFeedPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> armsProvider) {
        return new NewFeedPresenter_MembersInjector(errorHandlerProvider, applicationProvider,
                armsProvider);
    }

    @Override
    public void injectMembers(NewFeedPresenter instance) {
        // Each provider is queried only at this point, so the presenter receives whatever the
        // providers yield when injection happens.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectArmsHelper(instance, armsProvider.get());
    }

    public static void injectErrorHandler(NewFeedPresenter instance,
            RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NewFeedPresenter instance,
            Application application) {
        instance.application = application;
    }

    /**
     * The injected AppManager is stored in appManager, not in a field named after the method.
     */
    public static void injectArmsHelper(NewFeedPresenter instance,
            AppManager arms) {
        instance.appManager = arms;
    }
}
