/*
 * Gives Dagger the Lottery.LotteryView passed to the constructor and exposes NovicesRewardModel as
 * Lottery.LotteryModel, both under @FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Lottery;
import com.bradabex.hongbao.module.main.model.NovicesRewardModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NovicesRewardModule {

    private Lottery.LotteryView view;

    public NovicesRewardModule(Lottery.LotteryView view) {
        this.view = view;
    }

    /**
     * 这里提供向Module提供View和View, 会被对应的Component引用拿去作为参数以提供view
     */
    @FragmentScope
    @Provides
    Lottery.LotteryView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    Lottery.LotteryModel bindModel(NovicesRewardModel model) {
        // Returns its argument, so Dagger must find its own binding for NovicesRewardModel before
        // it can call this.
        return model;
    }

}
