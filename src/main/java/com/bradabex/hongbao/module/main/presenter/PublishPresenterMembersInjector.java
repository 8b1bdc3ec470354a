/*
 * Sets four fields on a PublishPresenter after construction: its error handler, Application,
 * AppManager and a MapModel. injectMembers asks each stored provider for a value at injection time
 * and routes it to the matching static setter. The static setters can also be called on their own
 * with values that were resolved elsewhere.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterMembersInjector implements MembersInjector<PublishPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Source of the MapModel. It is stored unresolved, and get() is called on it once per
     * injectMembers call.
     */
    private final Provider<MapModel> mapModelProvider;

    public PublishPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
                                           Provider<MapModel> mapModelProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.mapModelProvider = mapModelProvider;
    }

    public static MembersInjector<PublishPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<MapModel> mapModelProvider) {
        return new PublishPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider, mapModelProvider);
    }

    /**
     * The order is error handler, application, app manager, then map model. A provider that throws
     * leaves the map model and any other later fields unassigned.
     */
    @Override
    public void injectMembers(PublishPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectMapModel(instance, mapModelProvider.get());
    }

    /**
     * The value goes into the presenter's rxErrorHandler field, even though the method and
     * parameter say errorHandler.
     */
    public static void injectErrorHandler(PublishPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(PublishPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(PublishPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Direct field write. The presenter's mapModel field must be reachable from this package.
     */
    public static void injectMapModel(PublishPresenter instance, MapModel mapModel) {
        instance.mapModel = mapModel;
    }
}
