/*
 * Gives a WalkRewardDialogFrag its presenter by fetching a WalkRewardPresenter from the stored
 * provider and passing it to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.WalkRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkRewardDialogFragInjector implements MembersInjector<WalkRewardDialogFrag> {

    private final Provider<WalkRewardPresenter> presenterProvider;

    public WalkRewardDialogFragInjector(Provider<WalkRewardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WalkRewardDialogFrag> create(Provider<WalkRewardPresenter> presenterProvider) {
        return new WalkRewardDialogFragInjector(presenterProvider);
    }

    /**
     * Only the dialog presenter is injected, and it is fetched anew on every call, so repeated
     * injection can replace it.
     */
    @Override
    public void injectMembers(WalkRewardDialogFrag instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());

    }
}
