package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishSelectPresenter;
import com.jess.arms.base.e_2;

import h.g_2;

import javax.inject.Provider;

/**
 * Passes each BlindBoxWishSelectFragment instance to e_2.a with a presenter obtained from
 * presenterProvider.
 */
public final class BlindBoxWishSelectFragment_MembersInjector implements
        g_2<BlindBoxWishSelectFragment>
{

    private final Provider<BlindBoxWishSelectPresenter> presenterProvider;

    public BlindBoxWishSelectFragment_MembersInjector(Provider<BlindBoxWishSelectPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<BlindBoxWishSelectFragment> create(Provider<BlindBoxWishSelectPresenter> presenterProvider)
    {
        return new BlindBoxWishSelectFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void a(BlindBoxWishSelectFragment instance)
    {
        // get() runs once per call. The injector keeps no presenter of its own.
        e_2.a( instance, presenterProvider.get() );
    }
}
