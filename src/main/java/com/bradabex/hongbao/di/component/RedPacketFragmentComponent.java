package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.RedPacketModule;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;

/**
 * Injection point for the fragment, backed by RedPacketModule.
 */
@com.jess.arms.b.c.b
@h.d(modules = RedPacketModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface RedPacketFragmentComponent {

    void inject(RedPacketFragment fragment);
}
