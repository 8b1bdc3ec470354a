/*
 * Injects a PublishGambitPresenter into PublishGambitActivity by resolving the stored Provider in
 * injectMembers and passing it to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.PublishGambitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishGambitActivityMembersInjector implements MembersInjector<PublishGambitActivity> {

    private final Provider<PublishGambitPresenter> presenterProvider;

    public PublishGambitActivityMembersInjector(Provider<PublishGambitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * create and the public constructor do the same thing. Neither touches the Provider, so
     * building the injector never creates a presenter.
     */
    public static MembersInjector<PublishGambitActivity> create(Provider<PublishGambitPresenter> presenterProvider) {
        return new PublishGambitActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublishGambitActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
