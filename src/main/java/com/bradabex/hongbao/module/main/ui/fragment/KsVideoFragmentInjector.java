/*
 * Supplies a KsVideoFragment with the KsVideoPresenter from the stored provider, set through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.KsVideoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KsVideoFragmentInjector implements MembersInjector<KsVideoFragment> {

    private final Provider<KsVideoPresenter> presenterProvider;

    public KsVideoFragmentInjector(Provider<KsVideoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KsVideoFragment> create(Provider<KsVideoPresenter> presenterProvider) {
        return new KsVideoFragmentInjector(presenterProvider);
    }

    /**
     * The provider is asked for a presenter on every call, so repeated injection may replace the
     * fragment's presenter.
     */
    @Override
    public void injectMembers(KsVideoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
