/*
 * Gives a PocketListFragment its presenter: the PocketListPresenter from the stored provider is
 * passed to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.PocketListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketListFragmentInjector implements MembersInjector<PocketListFragment> {

    private final Provider<PocketListPresenter> presenterProvider;

    public PocketListFragmentInjector(Provider<PocketListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Equivalent to the constructor; the provider is stored unchecked, so a null value fails only
     * inside injectMembers.
     */
    public static MembersInjector<PocketListFragment> create(Provider<PocketListPresenter> presenterProvider) {
        return new PocketListFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PocketListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
