/*
 * Dagger members injector for BaseFragment. Each injectMembers call takes one presenter from the
 * provider and leaves the write to the library's BaseFragment_MembersInjector, which sets its
 * mPresenter field.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseFragmentInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> provider;

    public BaseFragmentInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> provider) {
        return new BaseFragmentInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
    }
}
