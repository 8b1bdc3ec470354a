package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishModule;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;

/**
 * DaggerBlindBoxWishActivityComponent implements this; its builder refuses to build without both
 * listed inputs.
 */
@com.jess.arms.b.c.a
@h.d(dependencies = com.jess.arms.b.a.a.class, modules = BlindBoxWishModule.class)
public interface BlindBoxWishActivityComponent {

    void inject(BlindBoxWishActivity activity);

}
