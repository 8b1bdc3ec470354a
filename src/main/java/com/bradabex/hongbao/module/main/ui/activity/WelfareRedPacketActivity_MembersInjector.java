package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.WelfareRedPacketPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Keeps the provider, so the presenter is only requested when a() runs on a
 * WelfareRedPacketActivity.
 */
public final class WelfareRedPacketActivity_MembersInjector implements g_2<WelfareRedPacketActivity> {
    private final Provider<WelfareRedPacketPresenter> presenterProvider;

    public WelfareRedPacketActivity_MembersInjector(Provider<WelfareRedPacketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<WelfareRedPacketActivity> create(
            Provider<WelfareRedPacketPresenter> presenterProvider) {
        return new WelfareRedPacketActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(WelfareRedPacketActivity instance) {
        // The presenter is handed to the base-activity helper. This class writes no field of the
        // activity itself.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
