/*
 * Dagger members injector for WelfareRedPacketActivity. The WelfareRedPacketPresenter provider
 * given to create or the constructor is queried inside injectMembers. The presenter is then passed
 * along with the activity to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.WelfareRedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfareRedPacketActivity_MembersInjector implements MembersInjector<WelfareRedPacketActivity> {
    private final Provider<WelfareRedPacketPresenter> presenterProvider;

    public WelfareRedPacketActivity_MembersInjector(Provider<WelfareRedPacketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WelfareRedPacketActivity> create(
            Provider<WelfareRedPacketPresenter> presenterProvider) {
        return new WelfareRedPacketActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WelfareRedPacketActivity instance) {
        // One presenter request per injection, with no caching in this class.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
