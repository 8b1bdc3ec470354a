/*
 * Gives a GuessIdiomRuleFragment its presenter: one GuessIdiomRulePresenter is taken from the
 * stored provider and handed with the fragment to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomRuleFragmentInjector implements MembersInjector<GuessIdiomRuleFragment> {

    private final Provider<GuessIdiomRulePresenter> presenterProvider;

    public GuessIdiomRuleFragmentInjector(Provider<GuessIdiomRulePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory matching the constructor; no check is made on the provider, so a null value fails
     * only inside injectMembers.
     */
    public static MembersInjector<GuessIdiomRuleFragment> create(Provider<GuessIdiomRulePresenter> presenterProvider) {
        return new GuessIdiomRuleFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuessIdiomRuleFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
