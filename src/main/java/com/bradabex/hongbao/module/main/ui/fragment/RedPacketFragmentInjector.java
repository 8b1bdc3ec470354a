/*
 * Injects a RedPacketFragment with the RedPacketPresenter from the stored provider, set through
 * BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.RedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketFragmentInjector implements MembersInjector<RedPacketFragment> {

    private final Provider<RedPacketPresenter> presenterProvider;

    public RedPacketFragmentInjector(Provider<RedPacketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedPacketFragment> create(Provider<RedPacketPresenter> presenterProvider) {
        return new RedPacketFragmentInjector(presenterProvider);
    }

    /**
     * Only the dialog presenter is set; one get() happens per call, so repeated injection can
     * replace it.
     */
    @Override
    public void injectMembers(RedPacketFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());

    }
}
