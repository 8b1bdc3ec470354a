/*
 * Dagger module that provides the WithdrawContract.View2 given at construction and binds
 * GuessIdiomRuleModel as WithdrawContract.Model, both under FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.WithdrawContract;
import com.bradabex.hongbao.module.main.model.GuessIdiomRuleModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GuessIdiomRuleModule {

    /**
     * Returned by getRulePresenter without a check, so a null set here is passed straight on.
     */
    private WithdrawContract.View2 mView;

    public GuessIdiomRuleModule(WithdrawContract.View2 view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    WithdrawContract.View2 getRulePresenter() {
        return mView;
    }

    @FragmentScope
    @Provides
    WithdrawContract.Model provideGuessIdiomRuleModel(GuessIdiomRuleModel model) {
        return model;
    }

}
