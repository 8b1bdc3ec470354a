/*
 * Dagger module for the make-money screen. It hands out the view passed at construction and
 * exposes an injected SleepMakeMoneyModel as the contract's Model, both under ActivityScope.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepMakeMoneyModel;
import com.bradabex.hongbao.sleep.contract.SleepMakeMoneyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepMakeMoneyModule {

    /**
     * A null view here makes SleepMakeMoneyViewFactory throw when the view is requested.
     */
    private SleepMakeMoneyContract.View view;

    /**
     * 构建SleepMakeMoneyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SleepMakeMoneyModule(SleepMakeMoneyContract.View view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SleepMakeMoneyContract.View getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SleepMakeMoneyContract.Model provideMakeMoneyModel(SleepMakeMoneyModel model) {
        return model;
    }
}
