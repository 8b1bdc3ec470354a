package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishSelectModule;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxWishSelectFragment;

/**
 * DaggerBlindBoxWishSelectFragmentComponent implements this; its builder demands both
 * BlindBoxWishSelectModule and the app component.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BlindBoxWishSelectModule.class)
public interface BlindBoxWishSelectFragmentComponent {

    void inject(BlindBoxWishSelectFragment fragment);

}
