package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ListItemContract;
import com.bradabex.hongbao.module.main.model.BlindBoxHintModel;

@h.h_2
public class BlindBoxHintModule {

	/**
	 * Stored without a null check. provideRepository returns this same instance on every call.
	 */
	private ListItemContract.View2 repository;

	public BlindBoxHintModule(ListItemContract.View2 repository) {
		this.repository = repository;
	}

	@com.jess.arms.b.c.b
	@h.i_2
	ListItemContract.View2 provideRepository() {
		return repository;
	}

	@com.jess.arms.b.c.b
	@h.i_2
	ListItemContract.Model bindContract(BlindBoxHintModel model) {
		return model;
	}

}
