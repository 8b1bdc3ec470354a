/*
 * Dagger module that supplies the HomepageContract view given at construction and binds
 * StealMoneyModel as the HomepageContract model. Neither method carries a scope annotation.
 */
package com.bradabex.hongbao.task.downapk.di.module;

import com.bradabex.hongbao.module.task.model.StealMoneyModel;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class StealMoneyModule {

    private HomepageContract.View2 view;

    public StealMoneyModule(HomepageContract.View2 view) {
        this.view = view;
    }


    @Provides
    HomepageContract.View2 provideView() {
        return view;
    }

    @Provides
    HomepageContract.Model provideModel(StealMoneyModel model) {
        return model;
    }

}
