/*
 * A Dagger members injector for SleepMakeMoneyPresenter. It holds providers for the four injected
 * fields, and injectMembers reads each one and assigns it to the presenter. The static inject
 * methods write the presenter's package-private fields directly, which ties this class to the
 * presenter's package. The factory calls the same setters, so both paths fill the fields the same
 * way.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepMakeMoneyPresenterMembersInjector implements MembersInjector<SleepMakeMoneyPresenter> {

    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;
    private final Provider<CodeModel> codeModel;

    public SleepMakeMoneyPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.appManager = appManagerProvider;
        this.codeModel = codeModelProvider;
    }

    @Override
    public void injectMembers(SleepMakeMoneyPresenter instance) {
        // The error handler goes to the base class's injector first, then into this class's own
        // mErrorHandler, each from a separate get call.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectAppManager(instance, appManager.get());
        injectCodeModel(instance, codeModel.get());
    }

    /**
     * Only wraps the providers; nothing is read until injectMembers.
     */
    public static MembersInjector<SleepMakeMoneyPresenter> create(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<AppManager> appManager,
            Provider<CodeModel> codeModel) {
        return new SleepMakeMoneyPresenterMembersInjector(
                errorHandler, application, appManager, codeModel);
    }

    /**
     * A plain field write with no null check; the instance must already be constructed.
     */
    public static void injectErrorHandler(SleepMakeMoneyPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SleepMakeMoneyPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(SleepMakeMoneyPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectCodeModel(SleepMakeMoneyPresenter instance, CodeModel codeModel) {
        instance.mCodeModel = codeModel;
    }

}
