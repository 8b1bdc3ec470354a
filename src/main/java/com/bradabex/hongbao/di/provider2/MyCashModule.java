/*
 * Scopes two bindings to a FragmentScope component: the TurnoverContract.View2 given at
 * construction, and a MyCashModel supplied as TurnoverContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverContract;
import com.bradabex.hongbao.module.mine.model.MyCashModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCashModule {

    private TurnoverContract.View2 view;

    /**
     * The view is only stored here; a null is caught later, by the factory's null check.
     */
    public MyCashModule(TurnoverContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TurnoverContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TurnoverContract.Model providePresenter(MyCashModel model) {
        return model;
    }
}
