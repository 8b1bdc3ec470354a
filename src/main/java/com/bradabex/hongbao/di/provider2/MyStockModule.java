package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.module.mine.model.MyStockModel;
import com.jess.arms.di.scope.FragmentScope;

import inject.DaggerModule;
import inject.DaggerProvides;

/**
 * Exposes the view passed in at construction, and MyStockModel as TurnoverListContract.Model, both
 * under FragmentScope rather than ActivityScope.
 */
@DaggerModule
public class MyStockModule {

    private TurnoverListContract.View2 view;

    public MyStockModule(TurnoverListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @DaggerProvides
    TurnoverListContract.View2 getMyStockView() {
        return view;
    }

    @FragmentScope
    @DaggerProvides
    TurnoverListContract.Model provideMyStockContract(MyStockModel model) {
        return model;
    }

}
