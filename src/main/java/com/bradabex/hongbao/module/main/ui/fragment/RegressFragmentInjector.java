/*
 * Wires a RegressFragment with its dialog presenter and a CodePresenter. injectMembers passes the
 * RegressPresenter to BaseDialogFragmentInjector.injectPresenter first, then puts the
 * CodePresenter into the fragment's codePresenter field through the static helper.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.RegressPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegressFragmentInjector implements MembersInjector<RegressFragment> {

    private final Provider<RegressPresenter> regressPresenterProvider;

    private final Provider<CodePresenter> codePresenterProvider;

    /**
     * Both providers are stored as given, without checks; a null one surfaces as a
     * NullPointerException once injectMembers calls its get().
     */
    public RegressFragmentInjector(
            Provider<RegressPresenter> regressPresenterProvider,
            Provider<CodePresenter> codePresenterProvider) {
        this.regressPresenterProvider = regressPresenterProvider;
        this.codePresenterProvider = codePresenterProvider;
    }

    public static MembersInjector<RegressFragment> create(
            Provider<RegressPresenter> regressPresenterProvider,
            Provider<CodePresenter> codePresenterProvider) {
        return new RegressFragmentInjector(regressPresenterProvider, codePresenterProvider);
    }

    /**
     * Asks each provider for one presenter per call, the dialog presenter first and the
     * CodePresenter second.
     */
    @Override
    public void injectMembers(RegressFragment instance) {
        BaseDialogFragmentInjector
                .injectPresenter(instance, regressPresenterProvider.get());
        injectCodePresenter(instance, codePresenterProvider.get());
    }

    /**
     * Public and static so it works without an injector; a null fragment throws
     * NullPointerException, and codePresenter has to stay visible to this package.
     */
    public static void injectCodePresenter(RegressFragment instance,
            CodePresenter codePresenter) {
        instance.codePresenter = codePresenter;
    }
}
