/*
 * Builds StockListPresenter objects for Dagger's Factory interface. get resolves model and view
 * into the constructor, then sets the error handler through both BaseListPresenterMembersInjector
 * and StockListPresenterMembersInjector, and finally sets the application and app manager. Each
 * call creates a new presenter and re-queries every provider. newInstance performs only the
 * constructor step.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.StockContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockListPresenterFactory implements Factory<StockListPresenter>
{
    /**
     * Held as providers, so the values are looked up anew on each get rather than once at factory
     * creation.
     */
    private final Provider<StockContract.Model> modelProvider;

    private final Provider<StockContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public StockListPresenterFactory(
            Provider<StockContract.Model> modelProvider,
            Provider<StockContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public StockListPresenter get()
    {
        // Same path as the static injectPresenter, so the two entry points cannot drift apart.
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Static entry point that does the same as the public constructor.
     */
    public static StockListPresenterFactory create(
            Provider<StockContract.Model> modelProvider,
            Provider<StockContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        return new StockListPresenterFactory(modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }

    public static StockListPresenter injectPresenter(
            Provider<StockContract.Model> modelProvider,
            Provider<StockContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        // The constructor runs with only model and view. The members set below are still null
        // inside it.
        StockListPresenter instance =
                new StockListPresenter(modelProvider.get(), viewProvider.get());
        // The error handler provider is invoked twice, once for each injector. The
        // BaseListPresenterMembersInjector setter goes first.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        StockListPresenterMembersInjector.injectErrorHandler(
                instance, rxErrorHandlerProvider.get());
        StockListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        StockListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Skips all member injection, so the error handler, application and app manager stay unset.
     */
    public static StockListPresenter newInstance(
            StockContract.Model model, StockContract.View2 view)
    {
        return new StockListPresenter(model, view);
    }
}
