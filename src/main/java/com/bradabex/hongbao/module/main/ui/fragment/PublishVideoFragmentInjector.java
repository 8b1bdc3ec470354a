/*
 * Gives a PublishVideoFragment its presenter by passing the PublishVideoPresenter from the stored
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.PublishVideoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishVideoFragmentInjector implements MembersInjector<PublishVideoFragment> {

    private final Provider<PublishVideoPresenter> presenterProvider;

    public PublishVideoFragmentInjector(Provider<PublishVideoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PublishVideoFragment> create(Provider<PublishVideoPresenter> presenterProvider) {
        return new PublishVideoFragmentInjector(presenterProvider);
    }

    /**
     * The presenter is fetched on every call, so injecting the same fragment again may replace its
     * presenter with another instance.
     */
    @Override
    public void injectMembers(PublishVideoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
