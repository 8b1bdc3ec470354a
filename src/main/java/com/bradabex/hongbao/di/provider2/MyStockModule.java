/*
 * Dagger module for a fragment-scoped graph: it holds the TurnoverListContract view given at
 * construction and binds an injected MyStockModel as TurnoverListContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.module.mine.model.MyStockModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyStockModule {

    private TurnoverListContract.View2 view;

    public MyStockModule(TurnoverListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TurnoverListContract.View2 getMyStockView() {
        // The view is fixed at construction, so every request within the scope gets that same
        // reference.
        return view;
    }

    @FragmentScope
    @Provides
    TurnoverListContract.Model provideMyStockContract(MyStockModel model) {
        return model;
    }

}
