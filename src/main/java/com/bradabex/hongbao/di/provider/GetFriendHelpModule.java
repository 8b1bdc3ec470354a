/*
 * Dagger module that provides the Bind.BindView2 given to its constructor and binds
 * GetFriendHelpModel as Bind.BindModel. Both @Provides methods are fragment-scoped, so one
 * instance of each is kept per such component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Bind;
import com.bradabex.hongbao.module.main.model.GetFriendHelpModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GetFriendHelpModule {

    private Bind.BindView2 delegate;

    public GetFriendHelpModule(Bind.BindView2 delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    Bind.BindView2 provideDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    Bind.BindModel bindModel(GetFriendHelpModel model) {
        return model;
    }

}
