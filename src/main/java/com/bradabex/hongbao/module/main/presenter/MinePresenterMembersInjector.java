package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for MinePresenter. Unlike the three-field injectors, it also sets codeModel.
 * MinePresenterFactory.provideInstance calls every static inject method here, injectCodeModel
 * included.
 */
public final class MinePresenterMembersInjector implements g_2<MinePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<f_2> appManagerProvider;

    private final Provider<CodeModel> codeModelProvider;

    public MinePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<f_2> appManagerProvider,
                                        Provider<CodeModel> codeModelProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.codeModelProvider = codeModelProvider;
    }

    public static g_2<MinePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<f_2> appManagerProvider, Provider<CodeModel> codeModelProvider) {
        return new MinePresenterMembersInjector(
                errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
    }

    /**
     * Four provider lookups per call, with codeModel last. Adding a field here without updating
     * MinePresenterFactory leaves that field unset on factory-built presenters.
     */
    @Override
    public void a(MinePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectCodeModel(instance, codeModelProvider.get());
    }

    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(MinePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * Plain assignment with no null check; a null argument leaves codeModel null.
     */
    public static void injectCodeModel(MinePresenter instance, CodeModel codeModel) {
        instance.codeModel = codeModel;
    }
}
