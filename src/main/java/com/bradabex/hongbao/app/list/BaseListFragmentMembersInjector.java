/*
 * Dagger members injector for BaseListFragment: each injectMembers call takes one presenter from
 * the provider and stores it on the fragment through the framework's BaseFragment presenter
 * injector, where requestPage reads it as mPresenter.
 */
package com.bradabex.hongbao.app.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragmentMembersInjector<T, P extends BaseListPresenter>
        implements MembersInjector<BaseListFragment<T, P>> {
    private final Provider<P> provider;

    public BaseListFragmentMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <T, P extends BaseListPresenter>
    MembersInjector<BaseListFragment<T, P>> create(Provider<P> provider) {
        return new BaseListFragmentMembersInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseListFragment<T, P> instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());

    }
}
