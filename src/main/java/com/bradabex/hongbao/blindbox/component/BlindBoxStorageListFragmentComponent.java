package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxStorageListFragment;

/**
 * Requires com.jess.arms.b.a.a and BlindBoxStorageModule; inject takes a
 * BlindBoxStorageListFragment instance.
 */
@com.jess.arms.b.c.b
@h.d(dependencies = com.jess.arms.b.a.a.class, modules = BlindBoxStorageModule.class)
public interface BlindBoxStorageListFragmentComponent {

    void inject(BlindBoxStorageListFragment fragment);

}
