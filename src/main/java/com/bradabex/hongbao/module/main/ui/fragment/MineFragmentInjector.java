/*
 * Gives a MineFragment its presenter by passing the MinePresenter obtained from the stored
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.MinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {

    /**
     * Set once by the constructor; a null value is not rejected and surfaces only as a
     * NullPointerException when get() is called.
     */
    private final Provider<MinePresenter> presenterProvider;

    public MineFragmentInjector(Provider<MinePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
        return new MineFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
