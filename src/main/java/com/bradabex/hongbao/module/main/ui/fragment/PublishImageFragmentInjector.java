/*
 * Supplies a PublishImageFragment with a PublishImagePresenter taken from the stored provider and
 * set through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.PublishImagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishImageFragmentInjector implements MembersInjector<PublishImageFragment> {

    private final Provider<PublishImagePresenter> presenterProvider;

    public PublishImageFragmentInjector(Provider<PublishImagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PublishImageFragment> create(Provider<PublishImagePresenter> presenterProvider) {
        return new PublishImageFragmentInjector(presenterProvider);
    }

    /**
     * One get() per call; whether the presenter is new or shared depends on the binding's scope.
     */
    @Override
    public void injectMembers(PublishImageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
