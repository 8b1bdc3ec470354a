/*
 * Gives a BlindBoxWishSelectFragment its BlindBoxWishSelectPresenter. The provider passed to the
 * constructor or to create is stored once, and every injectMembers call takes a presenter from it
 * and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishSelectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxWishSelectFragment_MembersInjector implements
        MembersInjector<BlindBoxWishSelectFragment>
{

    private final Provider<BlindBoxWishSelectPresenter> presenterProvider;

    public BlindBoxWishSelectFragment_MembersInjector(Provider<BlindBoxWishSelectPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BlindBoxWishSelectFragment> create(Provider<BlindBoxWishSelectPresenter> presenterProvider)
    {
        return new BlindBoxWishSelectFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void injectMembers(BlindBoxWishSelectFragment instance)
    {
        // Nothing is cached here; each call depends on what the provider returns at that moment.
        BaseFragment_MembersInjector.injectMPresenter( instance, presenterProvider.get() );
    }
}
