/*
 * Hands a BlindBoxEventPresenter to a BlindBoxEventFragment. The injector keeps the presenter
 * provider given at construction or through create, and injectMembers fetches one presenter and
 * passes the fragment and the presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxEventFragment_MembersInjector implements MembersInjector<BlindBoxEventFragment>
{

    private final Provider<BlindBoxEventPresenter> presenterProvider;

    public BlindBoxEventFragment_MembersInjector(Provider<BlindBoxEventPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BlindBoxEventFragment> create(Provider<BlindBoxEventPresenter> presenterProvider)
    {
        return new BlindBoxEventFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void injectMembers(BlindBoxEventFragment instance)
    {
        // Run this before the fragment uses its presenter; each call fetches a presenter from the
        // provider afresh.
        BaseFragment_MembersInjector.injectMPresenter( instance, presenterProvider.get() );
    }
}
