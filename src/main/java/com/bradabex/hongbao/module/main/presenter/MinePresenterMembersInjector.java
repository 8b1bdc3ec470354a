/*
 * Injects four fields into a MinePresenter that has already been constructed: error handler,
 * Application, AppManager and CodeModel. injectMembers resolves each stored provider and passes
 * its value to the matching static setter. MinePresenterFactory calls those static setters
 * directly after construction. Apart from errorHandler, the setters write into fields with the m
 * prefix.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The provider for the CodeModel that ends up in mCodeModel. It is resolved only when
     * injectMembers runs.
     */
    private final Provider<CodeModel> codeModelProvider;

    public MinePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
                                        Provider<CodeModel> codeModelProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.codeModelProvider = codeModelProvider;
    }

    public static MembersInjector<MinePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
        return new MinePresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
    }

    /**
     * The fields are filled in order: error handler, application, app manager, code model. If a
     * provider throws partway through, the remaining fields are left as they were.
     */
    @Override
    public void injectMembers(MinePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectCodeModel(instance, codeModelProvider.get());
    }

    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The parameter is application, but the target field is mApplication. A change to the
     * presenter's field name must be matched here.
     */
    public static void injectApplication(MinePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(MinePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /**
     * Stores the CodeModel in mCodeModel, replacing any earlier value.
     */
    public static void injectCodeModel(MinePresenter instance, CodeModel codeModel) {
        instance.mCodeModel = codeModel;
    }
}
