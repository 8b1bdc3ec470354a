/*
 * Dagger members injector for BaseLazyFragment. Each injectMembers call takes one presenter from
 * the provider and delegates to the library's BaseFragment_MembersInjector, which fills the
 * inherited mPresenter field.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseLazyFragmentInjector<P extends IPresenter> implements MembersInjector<BaseLazyFragment<P>> {
    private final Provider<P> provider;

    public BaseLazyFragmentInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<BaseLazyFragment<P>> create(Provider<P> provider) {
        return new BaseLazyFragmentInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseLazyFragment<P> instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
    }
}
