package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule2;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxStorageActivity;

/**
 * Requires com.jess.arms.b.a.a and BlindBoxStorageModule2; inject takes a BlindBoxStorageActivity.
 */
@com.jess.arms.b.c.a
@h.d(dependencies = com.jess.arms.b.a.a.class, modules = BlindBoxStorageModule2.class)
public interface BlindBoxStorageActivityComponent {

    void inject(BlindBoxStorageActivity activity);

}
