package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Rank;
import com.bradabex.hongbao.module.main.model.GuessIdiomLargeRewardModel;

@h.h_2
public class GuessIdiomRewardModule {

	/**
	 * Stored without a null check. provideRepository returns this same instance on every call.
	 */
	private Rank.RankView repository;

	public GuessIdiomRewardModule(Rank.RankView repository) {
		this.repository = repository;
	}

	@com.jess.arms.b.c.b
	@h.i_2
	Rank.RankView provideRepository() {
		return repository;
	}

	@com.jess.arms.b.c.b
	@h.i_2
	Rank.RankModel bindContract(GuessIdiomLargeRewardModel model) {
		return model;
	}

}
