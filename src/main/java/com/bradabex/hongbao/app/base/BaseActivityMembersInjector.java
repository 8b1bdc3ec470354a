/*
 * Dagger members injector that fills a BaseActivity's presenter field. create wraps a Provider;
 * injectMembers calls get() on each injection and passes the result to the static injectPresenter,
 * which writes the field directly.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * 为 BaseActivity 注入 Presenter
 */
public final class BaseActivityMembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseActivity<P>> {

    private final Provider<P> presenterProvider;

    public BaseActivityMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter> dagger.MembersInjector<BaseActivity<P>> create(
            Provider<P> presenterProvider) {
        return new BaseActivityMembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    
    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        // A direct write works because the field is protected and this class is in the same
        // package.
        instance.presenter = presenter;
    }
}
