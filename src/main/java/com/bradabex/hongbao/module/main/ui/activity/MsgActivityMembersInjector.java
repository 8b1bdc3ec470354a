/*
 * Gives MsgActivity its MsgPresenter. injectMembers resolves the stored Provider and passes the
 * result to the shared base-activity presenter setter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivityMembersInjector implements MembersInjector<MsgActivity> {

    private final Provider<MsgPresenter> presenterProvider;

    public MsgActivityMembersInjector(Provider<MsgPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgActivity> create(Provider<MsgPresenter> presenterProvider) {
        return new MsgActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MsgActivity instance) {
        // Only the presenter set by the base helper is filled; MsgActivity gets no other injected
        // fields from here.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
