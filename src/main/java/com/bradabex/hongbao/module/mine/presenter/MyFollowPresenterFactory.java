/*
 * Builds MyFollowPresenter objects for Dagger's Factory interface. Each get resolves the model and
 * view for the constructor, then sets the error handler, application and app manager on the
 * result. The error handler is set twice: first through BaseListPresenterMembersInjector, then
 * through MyFollowPresenterMembersInjector. Nothing is cached, so each get yields a new presenter,
 * and newInstance stops after the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.FollowingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFollowPresenterFactory implements Factory<MyFollowPresenter>
{
    /**
     * Providers are stored, not their values; all five are called again on every get.
     */
    private final Provider<FollowingContract.Model> modelProvider;

    private final Provider<FollowingContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyFollowPresenterFactory(
            Provider<FollowingContract.Model> modelProvider,
            Provider<FollowingContract.View2> viewProvider,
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
    public MyFollowPresenter get()
    {
        // Shares the construct-then-inject path with the static injectPresenter.
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Static entry point equivalent to the public constructor.
     */
    public static MyFollowPresenterFactory create(
            Provider<FollowingContract.Model> modelProvider,
            Provider<FollowingContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        return new MyFollowPresenterFactory(modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }

    public static MyFollowPresenter injectPresenter(
            Provider<FollowingContract.Model> modelProvider,
            Provider<FollowingContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider)
    {
        // Model and view must be resolved before anything else because they are constructor
        // arguments. Every later step writes into this already built instance.
        MyFollowPresenter instance =
                new MyFollowPresenter(modelProvider.get(), viewProvider.get());
        // The error handler provider is called once for each injector. Whether both calls return
        // the same object depends on that provider's scope. The BaseListPresenterMembersInjector
        // setter runs before the MyFollowPresenterMembersInjector one.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        MyFollowPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        MyFollowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyFollowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Constructor-only path: the error handler, application and app manager are not set on this
     * instance.
     */
    public static MyFollowPresenter newInstance(
            FollowingContract.Model model, FollowingContract.View2 view)
    {
        return new MyFollowPresenter(model, view);
    }
}
