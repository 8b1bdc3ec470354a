/*
 * Injects a BlindBoxStorageListPresenter into a BlindBoxStorageListFragment. The single stored
 * provider is the only state. Both the constructor and the static create wrap it the same way, and
 * injectMembers passes one provider result to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStorageListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxStorageListFragment_MembersInjector implements
        MembersInjector<BlindBoxStorageListFragment>
{

    private final Provider<BlindBoxStorageListPresenter> presenterProvider;

    public BlindBoxStorageListFragment_MembersInjector(Provider<BlindBoxStorageListPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BlindBoxStorageListFragment> create(Provider<BlindBoxStorageListPresenter> presenterProvider)
    {
        return new BlindBoxStorageListFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void injectMembers(BlindBoxStorageListFragment instance)
    {
        // A new provider lookup happens per injection, so injecting the same fragment twice may
        // replace its presenter with another instance if the provider is unscoped.
        BaseFragment_MembersInjector.injectMPresenter( instance, presenterProvider.get() );
    }
}
