/*
 * A Dagger factory for SleepPresenter that stores one Provider per dependency. On each get it
 * calls the constructor with the model and view, then writes the error handler, application, app
 * manager and code model fields through the static setters. The error handler is written twice:
 * through the base list presenter's injector and into this class's own field. newInstance returns
 * a presenter with no fields injected.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.sleep.contract.SleepMusicContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepPresenterFactory implements Factory<SleepPresenter> {
    private final Provider<SleepMusicContract.Model> model;
    private final Provider<SleepMusicContract.View> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;
    private final Provider<CodeModel> codeModel;

    public SleepPresenterFactory(
            Provider<SleepMusicContract.Model> modelProvider,
            Provider<SleepMusicContract.View> viewProvider,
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
     * Returns a new presenter per call; the factory itself keeps no instance.
     */
    @Override
    public SleepPresenter get() {
        return provideInstance(model, view, errorHandler, application, appManager, codeModel);
    }

    /**
     * Only stores the providers; none is read until get.
     */
    public static SleepPresenterFactory create(
            Provider<SleepMusicContract.Model> modelProvider,
            Provider<SleepMusicContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        return new SleepPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, codeModelProvider);
    }

    public static SleepPresenter provideInstance(
            Provider<SleepMusicContract.Model> modelProvider,
            Provider<SleepMusicContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        // Model and view come through the constructor, so they are in place before any field
        // injection.
        SleepPresenter instance = new SleepPresenter(modelProvider.get(), viewProvider.get());
        // Each injector receives its own get result, so an unscoped provider supplies two
        // different handler objects.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SleepPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SleepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SleepPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        SleepPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
        return instance;
    }

    /**
     * Skips field injection, so mCodeModel stays null; injectMembers has to run before
     * showRewardAd or unlockSleep.
     */
    public static SleepPresenter newInstance(SleepMusicContract.Model model, SleepMusicContract.View view) {
        return new SleepPresenter(model, view);
    }
}
