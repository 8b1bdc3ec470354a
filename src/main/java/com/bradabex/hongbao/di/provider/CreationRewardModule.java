/*
 * Dagger module that binds the Welcome.WelcomeView given to its constructor and exposes
 * CreationRewardModel as Welcome.WelcomeModel. Both bindings are fragment-scoped, so a component
 * keeps one of each. The model is returned exactly as it was injected, with no wrapping.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Welcome;
import com.bradabex.hongbao.module.main.model.CreationRewardModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CreationRewardModule {

    private Welcome.WelcomeView delegate;

    public CreationRewardModule(Welcome.WelcomeView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    Welcome.WelcomeView provideDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    Welcome.WelcomeModel bindModel(CreationRewardModel model) {
        return model;
    }

}
