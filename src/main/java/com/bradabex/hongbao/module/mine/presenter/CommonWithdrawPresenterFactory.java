/*
 * Builds a CommonWithdrawPresenter whose constructor takes an AuthContract model and View2, then
 * sets its error handler, Application and AppManager fields through the static setters of
 * CommonWithdrawPresenterMembersInjector. get() delegates to the static createPresenter, which
 * asks every provider for a value again, so each call returns a new presenter. The three fields
 * are assigned only after the constructor returns, so code inside the constructor cannot use them.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.AuthContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWithdrawPresenterFactory implements Factory<CommonWithdrawPresenter> {
    /**
     * The model and view providers feed the constructor, and the other three feed the field
     * setters.
     */
    private final Provider<AuthContract.Model> commonWithdrawModelProvider;
    private final Provider<AuthContract.View2> commonWithdrawViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommonWithdrawPresenterFactory(Provider<AuthContract.Model> commonWithdrawModelProvider, Provider<AuthContract.View2> commonWithdrawViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.commonWithdrawModelProvider = commonWithdrawModelProvider;
        this.commonWithdrawViewProvider = commonWithdrawViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CommonWithdrawPresenterFactory create(Provider<AuthContract.Model> commonWithdrawModelProvider, Provider<AuthContract.View2> commonWithdrawViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new CommonWithdrawPresenterFactory(commonWithdrawModelProvider, commonWithdrawViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public CommonWithdrawPresenter get() {
        // Nothing is cached here, so repeated get() calls never share a presenter.
        return createPresenter(commonWithdrawModelProvider, commonWithdrawViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static CommonWithdrawPresenter createPresenter(Provider<AuthContract.Model> commonWithdrawModelProvider, Provider<AuthContract.View2> commonWithdrawViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        // Providers are queried in a fixed order: model, view, error handler, Application,
        // AppManager. An exception from any of them stops creation before a presenter is returned.
        CommonWithdrawPresenter instance = newInstance(commonWithdrawModelProvider.get(), commonWithdrawViewProvider.get());
        CommonWithdrawPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommonWithdrawPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommonWithdrawPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Calls the constructor only, so a presenter made here has none of the three fields set until
     * they are injected separately.
     */
    public static CommonWithdrawPresenter newInstance(AuthContract.Model model, AuthContract.View2 view) {
        return new CommonWithdrawPresenter(model, view);
    }
}
