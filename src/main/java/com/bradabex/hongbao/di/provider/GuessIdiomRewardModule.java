/*
 * Dagger module exposing the Rank.RankView supplied at construction and upcasting
 * GuessIdiomLargeRewardModel to Rank.RankModel, with both bindings in FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Rank;
import com.bradabex.hongbao.module.main.model.GuessIdiomLargeRewardModel;

@dagger.Module
public class GuessIdiomRewardModule {

	private Rank.RankView repository;

	public GuessIdiomRewardModule(Rank.RankView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	Rank.RankView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	Rank.RankModel bindContract(GuessIdiomLargeRewardModel model) {
		return model;
	}

}
