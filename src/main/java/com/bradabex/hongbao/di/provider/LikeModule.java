package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.module.main.model.LikeModel;

@h.h_2
public class LikeModule {

	private CheckInContract.View2 repository;

	public LikeModule(CheckInContract.View2 repository) {
		this.repository = repository;
	}

	@h.i_2
	CheckInContract.View2 provideRepository() {
		return repository;
	}

	/**
	 * Returns the given LikeModel itself, typed as CheckInContract.Model, with no copy or wrapper.
	 */
	@h.i_2
	CheckInContract.Model bindContract(LikeModel model) {
		return model;
	}

}
