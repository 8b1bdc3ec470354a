package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.AgreementClausePresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Injector for AgreementClauseFragment. It is the only one in this package built on the
 * dialog-fragment helper.
 */
public final class AgreementClauseFragment_MembersInjector implements g_2<AgreementClauseFragment> {
    private final Provider<AgreementClausePresenter> presenterProvider;

    public AgreementClauseFragment_MembersInjector(Provider<AgreementClausePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<AgreementClauseFragment> create(
            Provider<AgreementClausePresenter> presenterProvider) {
        return new AgreementClauseFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void a(AgreementClauseFragment instance) {
        // Goes through the dialog-fragment helper rather than the activity helper that the other
        // injectors in this package use.
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
