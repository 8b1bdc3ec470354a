/*
 * Dagger members injector for DownApkListPresenter. It stores providers for the error handler,
 * Application and AppManager, and injectMembers sets all three on an existing presenter. The error
 * handler is delegated to BaseListPresenterMembersInjector, and only application and sharedHelper
 * have setters here. DownApkListPresenterFactory calls those same static setters after
 * constructing a presenter.
 */
package com.bradabex.hongbao.module.task.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownApkListPresenterMembersInjector implements MembersInjector<DownApkListPresenter>
{
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> sharedHelperProvider;

    public DownApkListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<AppManager> sharedHelperProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.sharedHelperProvider = sharedHelperProvider;
    }

    public static MembersInjector<DownApkListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                               Provider<Application> applicationProvider,
                                                               Provider<AppManager> sharedHelperProvider)
    {
        return new DownApkListPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, sharedHelperProvider);
    }


    @Override
    public void injectMembers(DownApkListPresenter instance)
    {
        // Delegated because the presenter itself declares no errorHandler. The base list
        // presenter's injector owns that assignment.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectSharedHelper(instance, sharedHelperProvider.get());
    }


    /**
     * Writes the package-private field directly, which compiles only because this class shares the
     * presenter's package.
     */
    public static void injectApplication(DownApkListPresenter instance, Application application)
    {
        instance.application = application;
    }


    /**
     * Stores the AppManager under the sharedHelper name. Nothing checks for null, so passing null
     * simply leaves the field cleared.
     */
    public static void injectSharedHelper(DownApkListPresenter instance, AppManager sharedHelper)
    {
        instance.sharedHelper = sharedHelper;
    }
}
