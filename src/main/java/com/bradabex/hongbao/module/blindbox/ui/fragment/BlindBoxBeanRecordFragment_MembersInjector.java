/*
 * Supplies a BlindBoxBeanRecordFragment with its presenter through Dagger's MembersInjector
 * interface. The provider is held from construction or from create, and each injectMembers call
 * pulls a presenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBeanRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxBeanRecordFragment_MembersInjector implements MembersInjector<BlindBoxBeanRecordFragment>
{

    private final Provider<BlindBoxBeanRecordPresenter> presenterProvider;

    public BlindBoxBeanRecordFragment_MembersInjector(Provider<BlindBoxBeanRecordPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BlindBoxBeanRecordFragment> create(Provider<BlindBoxBeanRecordPresenter> presenterProvider)
    {
        return new BlindBoxBeanRecordFragment_MembersInjector( presenterProvider );
    }

    @Override
    public void injectMembers(BlindBoxBeanRecordFragment instance)
    {
        // The provider is asked again on every call, so whether two injections share one presenter
        // depends on the provider's own scoping, not on this class.
        BaseFragment_MembersInjector.injectMPresenter( instance, presenterProvider.get() );
    }
}
