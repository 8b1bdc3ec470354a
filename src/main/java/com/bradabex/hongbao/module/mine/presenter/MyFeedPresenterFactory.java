/*
 * Builds a MyFeedPresenter from a FeedContract model and View2 and then sets only its error
 * handler, using BaseListPresenterMembersInjector's setter rather than a presenter-specific one.
 * This factory takes no Application or AppManager provider. get() delegates to createPresenter, so
 * each call creates a new presenter.
 */
package com.bradabex.hongbao.module.mine.presenter;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.FeedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFeedPresenterFactory implements Factory<MyFeedPresenter> {
    private final Provider<FeedContract.Model> myFeedModelProvider;
    private final Provider<FeedContract.View2> myFeedViewProvider;
    /**
     * Its only use is the base list presenter's error handler field.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MyFeedPresenterFactory(Provider<FeedContract.Model> myFeedModelProvider, Provider<FeedContract.View2> myFeedViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.myFeedModelProvider = myFeedModelProvider;
        this.myFeedViewProvider = myFeedViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MyFeedPresenterFactory create(Provider<FeedContract.Model> myFeedModelProvider, Provider<FeedContract.View2> myFeedViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new MyFeedPresenterFactory(myFeedModelProvider, myFeedViewProvider, errorHandlerProvider);
    }

    @Override
    public MyFeedPresenter get() {
        return createPresenter(myFeedModelProvider, myFeedViewProvider, errorHandlerProvider);
    }

    public static MyFeedPresenter createPresenter(Provider<FeedContract.Model> myFeedModelProvider, Provider<FeedContract.View2> myFeedViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // The error handler is assigned after the constructor returns, so it is not available to
        // code running inside the constructor.
        MyFeedPresenter instance = newInstance(myFeedModelProvider.get(), myFeedViewProvider.get());
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Runs the constructor only, so the base error handler field stays unset until it is injected.
     */
    public static MyFeedPresenter newInstance(FeedContract.Model model, FeedContract.View2 view) {
        return new MyFeedPresenter(model, view);
    }
}
