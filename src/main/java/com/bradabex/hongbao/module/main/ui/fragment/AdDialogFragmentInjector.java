/*
 * Gives an AdDialogFragment its presenter: injectMembers takes one AdDialogPresenter from the
 * stored provider and passes it, together with the fragment, to
 * BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.AdDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDialogFragmentInjector implements MembersInjector<AdDialogFragment> {

    /**
     * Kept for the injector's whole life; whether each get() returns a new presenter or a shared
     * one depends on the scope of the binding behind it.
     */
    private final Provider<AdDialogPresenter> presenterProvider;

    public AdDialogFragmentInjector(Provider<AdDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdDialogFragment> create(Provider<AdDialogPresenter> presenterProvider) {
        return new AdDialogFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AdDialogFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
