/*
 * Creates a SettingsPresenter from an UpdateContract model and View2, then sets its error handler,
 * Application and AppManager through the static setters of SettingsPresenterMembersInjector. get()
 * forwards to the static createPresenter, which asks every provider for a value again, so each
 * call yields a new presenter. Field injection happens only after the constructor returns, so the
 * constructor cannot use those fields.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.UpdateContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    /**
     * The first two providers feed the constructor, and the last three feed the field setters.
     */
    private final Provider<UpdateContract.Model> settingsModelProvider;
    private final Provider<UpdateContract.View2> settingsViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettingsPresenterFactory(Provider<UpdateContract.Model> settingsModelProvider, Provider<UpdateContract.View2> settingsViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.settingsModelProvider = settingsModelProvider;
        this.settingsViewProvider = settingsViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SettingsPresenterFactory create(Provider<UpdateContract.Model> settingsModelProvider, Provider<UpdateContract.View2> settingsViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new SettingsPresenterFactory(settingsModelProvider, settingsViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public SettingsPresenter get() {
        // No caching, so separate calls never return the same presenter.
        return createPresenter(settingsModelProvider, settingsViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static SettingsPresenter createPresenter(Provider<UpdateContract.Model> settingsModelProvider, Provider<UpdateContract.View2> settingsViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        // The call order is model, view, error handler, Application, AppManager. A provider that
        // throws ends creation with no presenter returned.
        SettingsPresenter instance = newInstance(settingsModelProvider.get(), settingsViewProvider.get());
        SettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettingsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SettingsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Runs the constructor alone, so the error handler, Application and AppManager stay unset on
     * the result.
     */
    public static SettingsPresenter newInstance(UpdateContract.Model model, UpdateContract.View2 view) {
        return new SettingsPresenter(model, view);
    }
}
