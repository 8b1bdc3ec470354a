/*
 * Produces TradingDialogPresenter objects built from a TradingDialogContract model and
 * TradingDialogView, plus a CodeModel supplied as a field. get() sends all six stored providers to
 * provideInstance. provideInstance constructs the presenter and then calls four
 * TradingDialogPresenterMembersInjector setters: error handler (via injectRxErrorHandler),
 * Application, AppManager and CodeModel. newInstance performs only the construction step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingDialogPresenterFactory implements Factory<TradingDialogPresenter> {
    private final Provider<TradingDialogContract.Model> modelProvider;

    /**
     * The view passed as the second constructor argument. It is typed as
     * TradingDialogContract.TradingDialogView rather than a generic view contract.
     */
    private final Provider<TradingDialogContract.TradingDialogView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The CodeModel reaches the presenter through a setter after construction, not through the
     * constructor, unlike the TradingDialogContract model.
     */
    private final Provider<CodeModel> codeModelProvider;

    /**
     * Only stores the six providers. Each one is first called when provideInstance runs.
     */
    public TradingDialogPresenterFactory(Provider<TradingDialogContract.Model> modelProvider,
                                         Provider<TradingDialogContract.TradingDialogView> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<AppManager> appManagerProvider,
                                         Provider<CodeModel> codeModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.codeModelProvider = codeModelProvider;
    }

    public static TradingDialogPresenterFactory create(
            Provider<TradingDialogContract.Model> modelProvider,
            Provider<TradingDialogContract.TradingDialogView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        return new TradingDialogPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                codeModelProvider);
    }

    public static TradingDialogPresenter provideInstance(
            Provider<TradingDialogContract.Model> modelProvider,
            Provider<TradingDialogContract.TradingDialogView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CodeModel> codeModelProvider) {
        // The model is resolved first, then the view. Both are fixed for the presenter's lifetime
        // once they are passed to the constructor.
        TradingDialogPresenter instance = new TradingDialogPresenter(modelProvider.get(), viewProvider.get());
        TradingDialogPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        TradingDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TradingDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The CodeModel is injected last, so the presenter has every field filled only after this
        // line.
        TradingDialogPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
        return instance;
    }

    /**
     * Gives a presenter with none of the four field dependencies set. Callers must inject the
     * error handler, application, app manager and code model themselves.
     */
    public static TradingDialogPresenter newInstance(
            TradingDialogContract.Model model,
            TradingDialogContract.TradingDialogView view) {
        return new TradingDialogPresenter(model, view);
    }

    @Override
    public TradingDialogPresenter get() {
        // All six providers are passed through on every call, so each get() builds and injects a
        // separate TradingDialogPresenter.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
    }
}
