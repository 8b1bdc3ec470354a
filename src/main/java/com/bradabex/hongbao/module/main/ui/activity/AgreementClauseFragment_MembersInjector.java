/*
 * Dagger members injector for AgreementClauseFragment. It keeps one presenter provider.
 * injectMembers pulls a presenter from it and hands the fragment and presenter to
 * BaseDialogFragmentInjector.injectPresenter, where the activity injectors beside it use
 * BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.AgreementClausePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementClauseFragment_MembersInjector implements MembersInjector<AgreementClauseFragment> {
    private final Provider<AgreementClausePresenter> presenterProvider;

    public AgreementClauseFragment_MembersInjector(Provider<AgreementClausePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AgreementClauseFragment> create(
            Provider<AgreementClausePresenter> presenterProvider) {
        return new AgreementClauseFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AgreementClauseFragment instance) {
        // There is one get() per injection, so whether repeated injections share a presenter
        // depends on how the provider is bound.
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
