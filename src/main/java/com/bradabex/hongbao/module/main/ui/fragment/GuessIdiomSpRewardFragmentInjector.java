/*
 * Injects a GuessIdiomSpRewardFragment by fetching a GuessIdiomSpRewardPresenter from the stored
 * provider and passing it to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomSpRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomSpRewardFragmentInjector implements MembersInjector<GuessIdiomSpRewardFragment> {

    private final Provider<GuessIdiomSpRewardPresenter> presenterProvider;

    public GuessIdiomSpRewardFragmentInjector(Provider<GuessIdiomSpRewardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuessIdiomSpRewardFragment> create(Provider<GuessIdiomSpRewardPresenter> presenterProvider) {
        return new GuessIdiomSpRewardFragmentInjector(presenterProvider);
    }

    /**
     * A single get() happens per call; with an unscoped binding, calling this again on the same
     * fragment hands it a fresh presenter instance.
     */
    @Override
    public void injectMembers(GuessIdiomSpRewardFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
