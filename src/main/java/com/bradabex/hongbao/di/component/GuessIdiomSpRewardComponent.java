/*
 * Fragment-scoped Dagger injector for GuessIdiomSpRewardFragment; its own bindings come from
 * RewardModule, the rest from what AppComponent exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.RewardModule;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomSpRewardFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {RewardModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GuessIdiomSpRewardComponent {

    void inject(GuessIdiomSpRewardFragment fragment);
}
