package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishModule2;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxWishSelectFragment;

/**
 * DaggerBlindBoxWishSelectFragmentComponent implements this; its builder demands both
 * BlindBoxWishModule2 and the app component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BlindBoxWishModule2.class)
public interface BlindBoxWishSelectFragmentComponent {

    void inject(BlindBoxWishSelectFragment fragment);

}
