/*
 * Injects a NovicesRewardFragment with its dialog presenter and a CodePresenter. injectMembers
 * hands the NovicesRewardPresenter to BaseDialogFragmentInjector.injectPresenter, then stores the
 * CodePresenter in the fragment's codePresenter field through injectCodePresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.NovicesRewardPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovicesRewardFragmentInjector implements
        MembersInjector<NovicesRewardFragment> {

    private final Provider<NovicesRewardPresenter> novicesRewardPresenterProvider;

    private final Provider<CodePresenter> codePresenterProvider;

    /**
     * Stores both providers as given; no null check is made, so a missing provider shows up only
     * as a NullPointerException during injectMembers.
     */
    public NovicesRewardFragmentInjector(
            Provider<NovicesRewardPresenter> novicesRewardPresenterProvider,
            Provider<CodePresenter> codePresenterProvider) {
        this.novicesRewardPresenterProvider = novicesRewardPresenterProvider;
        this.codePresenterProvider = codePresenterProvider;
    }

    public static MembersInjector<NovicesRewardFragment> create(
            Provider<NovicesRewardPresenter> novicesRewardPresenterProvider,
            Provider<CodePresenter> codePresenterProvider) {
        return new NovicesRewardFragmentInjector(novicesRewardPresenterProvider, codePresenterProvider);
    }

    /**
     * Each call asks both providers for a presenter, so with unscoped bindings repeated injection
     * replaces both references.
     */
    @Override
    public void injectMembers(NovicesRewardFragment instance) {
        BaseDialogFragmentInjector
                .injectPresenter(instance, novicesRewardPresenterProvider.get());
        injectCodePresenter(instance, codePresenterProvider.get());
    }

    /**
     * Assigns the field directly, so a null fragment throws NullPointerException and codePresenter
     * must stay visible to this package.
     */
    public static void injectCodePresenter(NovicesRewardFragment instance,
            CodePresenter codePresenter) {
        instance.codePresenter = codePresenter;
    }
}
