/*
 * Dagger module that supplies the IdiomContract.View2 given to its constructor and binds
 * IdiomContract.Model to GuessIdiomSpRewardModel and UnionAdContract.UnionAdModel to CodeModel.
 * All three bindings are FragmentScope, so a component of that scope keeps one instance of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.main.model.GuessIdiomSpRewardModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardModule {

    private IdiomContract.View2 view;

    public RewardModule(IdiomContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    IdiomContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    IdiomContract.Model provideGuessIdiomSpRewardModel(
            GuessIdiomSpRewardModel guessIdiomSpRewardModel) {
        return guessIdiomSpRewardModel;
    }

    @FragmentScope
    @Provides
    UnionAdContract.UnionAdModel provideCodeModel(CodeModel codeModel) {
        return codeModel;
    }

}
