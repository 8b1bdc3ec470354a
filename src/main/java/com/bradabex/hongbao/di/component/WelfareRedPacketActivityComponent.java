package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.WelfareRedPacketModule;
import com.bradabex.hongbao.module.main.ui.activity.WelfareRedPacketActivity;

/**
 * Injection point for the activity, backed by WelfareRedPacketModule.
 */
@com.jess.arms.b.c.a
@h.d(modules = WelfareRedPacketModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface WelfareRedPacketActivityComponent {
    void inject(WelfareRedPacketActivity activity);
}
