/*
 * Dagger module binding the TreasureContract view passed in and the injected TreasureModel as
 * TreasureContract.Model. Both use fragment scope, so they belong to a fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TreasureContract;
import com.bradabex.hongbao.module.mine.model.TreasureModel;

@dagger.Module
public class TreasureModule {

    /**
     * Returned unchanged by provideView; the module never checks it.
     */
    private TreasureContract.View2 view;

    public TreasureModule(TreasureContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    TreasureContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    TreasureContract.Model provideModel(TreasureModel model) {
        return model;
    }

}
