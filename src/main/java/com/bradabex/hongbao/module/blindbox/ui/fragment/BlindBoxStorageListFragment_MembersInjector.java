package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStorageListPresenter;
import com.jess.arms.base.e_2;

import h.g_2;

import javax.inject.Provider;

/**
 * Passes each BlindBoxStorageListFragment instance to e_2.a with a presenter drawn from
 * presenterProvider.
 */
public final class BlindBoxStorageListFragment_MembersInjector implements
        g_2<BlindBoxStorageListFragment>
{

    private final Provider<BlindBoxStorageListPresenter> presenterProvider;

    public BlindBoxStorageListFragment_MembersInjector(Provider<BlindBoxStorageListPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<BlindBoxStorageListFragment> create(Provider<BlindBoxStorageListPresenter> presenterProvider)
    {
        return new BlindBoxStorageListFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void a(BlindBoxStorageListFragment instance)
    {
        // Each call asks the provider anew, so repeated injection may hand over a different
        // presenter.
        e_2.a( instance, presenterProvider.get() );
    }
}
