/*
 * Dagger module feeding the GambitListContract.View2 passed to its constructor into the graph and
 * upcasting SearchGambitModel to GambitListContract.Model, both in FragmentScope;
 * SearchGambitContractFactory invokes bindContract.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GambitListContract;
import com.bradabex.hongbao.module.main.model.SearchGambitModel;

@dagger.Module
public class SearchGambitModule {

	/**
	 * Kept for the module's life and returned by every provideRepository call.
	 */
	private GambitListContract.View2 repository;

	public SearchGambitModule(GambitListContract.View2 repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	GambitListContract.View2 provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	GambitListContract.Model bindContract(SearchGambitModel model) {
		return model;
	}

}
