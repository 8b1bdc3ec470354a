package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventPresenter;
import com.jess.arms.base.e_2;

import h.g_2;

import javax.inject.Provider;

/**
 * Passes each BlindBoxEventFragment instance to e_2.a along with a presenter from
 * presenterProvider.
 */
public final class BlindBoxEventFragment_MembersInjector implements g_2<BlindBoxEventFragment>
{

    private final Provider<BlindBoxEventPresenter> presenterProvider;

    public BlindBoxEventFragment_MembersInjector(Provider<BlindBoxEventPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<BlindBoxEventFragment> create(Provider<BlindBoxEventPresenter> presenterProvider)
    {
        return new BlindBoxEventFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void a(BlindBoxEventFragment instance)
    {
        // The provider is asked again on every call. Nothing is cached in this injector.
        e_2.a( instance, presenterProvider.get() );
    }
}
