/*
 * A Dagger factory that builds SleepMakeMoneyPresenter. It keeps one Provider per dependency. On
 * each get it constructs the presenter with the model and view, then writes the injected fields
 * through the members injector's static setters. The error handler is injected twice: once through
 * the base list presenter's injector and once into this class's own field. newInstance skips field
 * injection entirely.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.sleep.contract.SleepMakeMoneyContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepMakeMoneyPresenterFactory implements Factory<SleepMakeMoneyPresenter> {
    private final Provider<SleepMakeMoneyContract.Model> model;
    private final Provider<SleepMakeMoneyContract.View> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;
    private final Provider<CodeModel> codeModel;

    public SleepMakeMoneyPresenterFactory(
            Provider<SleepMakeMoneyContract.Model> modelProvider,
            Provider<SleepMakeMoneyContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.appManager = appManagerProvider;
        this.codeModel = codeModelProvider;
    }

    /**
     * Builds a fresh presenter on every call; this factory keeps no instance itself.
     */
    @Override
    public SleepMakeMoneyPresenter get() {
        return provideInstance(model, view, errorHandler, application, appManager, codeModel);
    }

    /**
     * Only stores the providers; no provider is read until get.
     */
    public static SleepMakeMoneyPresenterFactory create(
            Provider<SleepMakeMoneyContract.Model> modelProvider,
            Provider<SleepMakeMoneyContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        return new SleepMakeMoneyPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, codeModelProvider);
    }

    public static SleepMakeMoneyPresenter provideInstance(
            Provider<SleepMakeMoneyContract.Model> modelProvider,
            Provider<SleepMakeMoneyContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        // Constructor injection comes first, so the model and view are set before any field is
        // written.
        SleepMakeMoneyPresenter instance = new SleepMakeMoneyPresenter(modelProvider.get(), viewProvider.get());
        // The base injector and this class's injector each get their own provider.get result, so
        // an unscoped provider hands out two separate handler objects.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SleepMakeMoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SleepMakeMoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SleepMakeMoneyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        SleepMakeMoneyPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
        return instance;
    }

    /**
     * Constructs with model and view only. mErrorHandler, mApplication, mAppManager and mCodeModel
     * stay null, so injectMembers must run before unlockSleep uses mCodeModel.
     */
    public static SleepMakeMoneyPresenter newInstance(SleepMakeMoneyContract.Model model, SleepMakeMoneyContract.View view) {
        return new SleepMakeMoneyPresenter(model, view);
    }

}
