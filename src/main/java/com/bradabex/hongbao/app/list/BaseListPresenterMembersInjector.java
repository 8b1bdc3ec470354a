/*
 * Dagger members injector for BaseListPresenter that fills its errorHandler field. injectMembers
 * takes one RxErrorHandler from the provider per call. The static injectErrorHandler does the
 * actual field write and can also be called directly with an existing handler; it can reach the
 * protected field because it shares the presenter's package.
 */
package com.bradabex.hongbao.app.list;

import com.jess.arms.mvp.IModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseListPresenterMembersInjector<T, M extends IModel, V extends ListView<T>> implements MembersInjector<BaseListPresenter<T, M, V>> {

    private final Provider<RxErrorHandler> provider;

    public BaseListPresenterMembersInjector(Provider<RxErrorHandler> provider) {
        this.provider = provider;
    }

    public static <T, M extends IModel, V extends ListView<T>> MembersInjector<BaseListPresenter<T, M, V>> create(Provider<RxErrorHandler> provider) {
        return new BaseListPresenterMembersInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseListPresenter<T, M, V> instance) {
        injectErrorHandler(instance, provider.get());
    }

    public static <T, M extends IModel, V extends ListView<T>> void injectErrorHandler(BaseListPresenter<T, M, V> instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
