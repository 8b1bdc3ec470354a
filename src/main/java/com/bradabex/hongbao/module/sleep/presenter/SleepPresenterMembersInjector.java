/*
 * A Dagger members injector for SleepPresenter. injectMembers reads the four providers and assigns
 * the results to the presenter's package-private fields. SleepPresenterFactory calls the same
 * static setters, so both injection paths fill the same fields the same way.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepPresenterMembersInjector implements MembersInjector<SleepPresenter> {

    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;
    private final Provider<CodeModel> codeModel;

    public SleepPresenterMembersInjector(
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
    public void injectMembers(SleepPresenter instance) {
        // The base class's injector receives an error handler first, then this class's own
        // mErrorHandler gets another get result.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectAppManager(instance, appManager.get());
        injectCodeModel(instance, codeModel.get());
    }

    /**
     * Wraps the providers only; they are read when injectMembers runs.
     */
    public static MembersInjector<SleepPresenter> create(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<AppManager> appManager,
            Provider<CodeModel> codeModel) {
        return new SleepPresenterMembersInjector(
                errorHandler, application, appManager, codeModel);
    }

    /**
     * A direct field write with no null check; the presenter must already exist.
     */
    public static void injectErrorHandler(SleepPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SleepPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(SleepPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectCodeModel(SleepPresenter instance, CodeModel codeModel) {
        instance.mCodeModel = codeModel;
    }

}
