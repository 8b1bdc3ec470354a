/*
 * Produces a MyFeedListPresenter from a UserInfoContract model and View2, then sets its error
 * handler, Application and AppManager through the static setters of
 * MyFeedListPresenterMembersInjector. get() hands off to the static createPresenter, which queries
 * every provider again, so each call constructs a separate presenter. Because the fields are set
 * after construction, the constructor cannot use them.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.UserInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFeedListPresenterFactory implements Factory<MyFeedListPresenter> {
    /**
     * The model and view providers are consumed by the constructor, and the remaining three by
     * field setters.
     */
    private final Provider<UserInfoContract.Model> myFeedListModelProvider;
    private final Provider<UserInfoContract.View2> myFeedListViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyFeedListPresenterFactory(Provider<UserInfoContract.Model> myFeedListModelProvider, Provider<UserInfoContract.View2> myFeedListViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.myFeedListModelProvider = myFeedListModelProvider;
        this.myFeedListViewProvider = myFeedListViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MyFeedListPresenterFactory create(Provider<UserInfoContract.Model> myFeedListModelProvider, Provider<UserInfoContract.View2> myFeedListViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new MyFeedListPresenterFactory(myFeedListModelProvider, myFeedListViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    @Override
    public MyFeedListPresenter get() {
        // A new presenter is built on each call, and nothing is cached.
        return createPresenter(myFeedListModelProvider, myFeedListViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static MyFeedListPresenter createPresenter(Provider<UserInfoContract.Model> myFeedListModelProvider, Provider<UserInfoContract.View2> myFeedListViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        // Providers are queried as model, view, error handler, Application, AppManager. An
        // exception from any one ends creation before the presenter is returned.
        MyFeedListPresenter instance = newInstance(myFeedListModelProvider.get(), myFeedListViewProvider.get());
        MyFeedListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyFeedListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyFeedListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only runs the constructor, so the three injected fields remain unset on the result.
     */
    public static MyFeedListPresenter newInstance(UserInfoContract.Model model, UserInfoContract.View2 view) {
        return new MyFeedListPresenter(model, view);
    }
}
