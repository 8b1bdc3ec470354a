package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.b;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member injector for BaseFragment that hands the presenter on to e_2.a.
 */
public final class BaseFragmentInjector<P extends b> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> provider;

    public BaseFragmentInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends b> MembersInjector<BaseFragment<P>> create(Provider<P> provider) {
        return new BaseFragmentInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        // The provider is asked once for each injected fragment.
        com.jess.arms.base.e_2.a(instance, provider.get());
    }
}
