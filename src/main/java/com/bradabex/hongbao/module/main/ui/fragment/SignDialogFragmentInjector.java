/*
 * Injects a SignDialogFragment with its dialog presenter and a CodePresenter. injectMembers hands
 * the SignDialogPresenter to BaseDialogFragmentInjector.injectPresenter, then stores the
 * CodePresenter in the fragment's mCodePresenter field through injectCodePresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.SignDialogPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignDialogFragmentInjector implements MembersInjector<SignDialogFragment> {

    private final Provider<SignDialogPresenter> signDialogPresenterProvider;

    private final Provider<CodePresenter> codePresenterProvider;

    /**
     * Keeps both providers without checks; a null one fails only once injectMembers calls its
     * get().
     */
    public SignDialogFragmentInjector(
            Provider<SignDialogPresenter> signDialogPresenterProvider,
            Provider<CodePresenter> codePresenterProvider) {
        this.signDialogPresenterProvider = signDialogPresenterProvider;
        this.codePresenterProvider = codePresenterProvider;
    }

    public static MembersInjector<SignDialogFragment> create(
            Provider<SignDialogPresenter> signDialogPresenterProvider,
            Provider<CodePresenter> codePresenterProvider) {
        return new SignDialogFragmentInjector(signDialogPresenterProvider, codePresenterProvider);
    }

    /**
     * Fetches one presenter from each provider per call, in the order dialog presenter, then
     * CodePresenter.
     */
    @Override
    public void injectMembers(SignDialogFragment instance) {
        BaseDialogFragmentInjector
                .injectPresenter(instance, signDialogPresenterProvider.get());
        injectCodePresenter(instance, codePresenterProvider.get());
    }

    /**
     * Writes mCodePresenter, not codePresenter as the other dialog injectors do, so a rename of
     * that field must be mirrored here; a null fragment throws NullPointerException.
     */
    public static void injectCodePresenter(SignDialogFragment instance,
            CodePresenter codePresenter) {
        instance.mCodePresenter = codePresenter;
    }
}
