/*
 * Dagger module giving the graph the CheckInContract.View2 passed to its constructor and LikeModel
 * as CheckInContract.Model; neither binding carries a scope annotation.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.module.main.model.LikeModel;

@dagger.Module
public class LikeModule {

	private CheckInContract.View2 repository;

	public LikeModule(CheckInContract.View2 repository) {
		this.repository = repository;
	}

	@dagger.Provides
	CheckInContract.View2 provideRepository() {
		return repository;
	}

	@dagger.Provides
	CheckInContract.Model bindContract(LikeModel model) {
		return model;
	}

}
