/*
 * Declares the activity-scoped wish component; DaggerBlindBoxWishActivityComponent implements it,
 * building presenter inputs from BlindBoxWishModule and AppComponent.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishModule;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BlindBoxWishModule.class)
public interface BlindBoxWishActivityComponent {

    void inject(BlindBoxWishActivity activity);

}
