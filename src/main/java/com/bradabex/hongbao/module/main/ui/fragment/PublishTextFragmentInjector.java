/*
 * Injects a PublishTextFragment by fetching a PublishTextPresenter from the stored provider and
 * handing it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.PublishTextPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTextFragmentInjector implements MembersInjector<PublishTextFragment> {

    /**
     * Set once in the constructor and never reassigned; a null value fails only when get() is
     * called.
     */
    private final Provider<PublishTextPresenter> presenterProvider;

    public PublishTextFragmentInjector(Provider<PublishTextPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PublishTextFragment> create(Provider<PublishTextPresenter> presenterProvider) {
        return new PublishTextFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublishTextFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
