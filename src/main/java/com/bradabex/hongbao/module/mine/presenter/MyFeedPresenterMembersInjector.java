/*
 * Injects only the base list presenter's error handler into a MyFeedPresenter through
 * BaseListPresenterMembersInjector. It holds a single provider and asks it for a value on each
 * injectMembers call.
 */
package com.bradabex.hongbao.module.mine.presenter;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFeedPresenterMembersInjector implements MembersInjector<MyFeedPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MyFeedPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<MyFeedPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new MyFeedPresenterMembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(MyFeedPresenter instance) {
        // This class has no setters of its own, and the only field written is the one set by the
        // base list injector's setter.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    }
}
