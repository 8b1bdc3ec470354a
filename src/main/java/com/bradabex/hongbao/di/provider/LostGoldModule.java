/*
 * Gives Dagger the StealMoneyContract.View2 passed to the constructor and exposes LostGoldModel as
 * StealMoneyContract.Model, both under @FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.bradabex.hongbao.module.main.model.LostGoldModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LostGoldModule {

    /**
     * Set only by the constructor; LostGoldViewFactory reads it through provideView.
     */
    private StealMoneyContract.View2 view;

    public LostGoldModule(StealMoneyContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StealMoneyContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    StealMoneyContract.Model bindModel(LostGoldModel model) {
        return model;
    }

}
