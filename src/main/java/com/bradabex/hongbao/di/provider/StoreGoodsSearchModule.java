/*
 * Dagger module that supplies the StoreSearch.StoreSearchView given to its constructor and binds
 * StoreGoodsSearchModel as StoreSearch.StoreSearchModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.StoreSearch;
import com.bradabex.hongbao.module.main.model.StoreGoodsSearchModel;

@dagger.Module
public class StoreGoodsSearchModule {

    private StoreSearch.StoreSearchView view;

    public StoreGoodsSearchModule(StoreSearch.StoreSearchView  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    StoreSearch.StoreSearchView getView(){
        return this.view;
    }

    /**
     * Returns its argument unchanged. ActivityScope lets a component with that scope reuse one
     * result.
     */
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    StoreSearch.StoreSearchModel bindModel(StoreGoodsSearchModel model) {
        return model;
    }
}
