package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AdError2;
import com.bradabex.hongbao.module.main.model.TaskSignModel;

@dagger.Module
public class TaskSignModule {

	/**
	 * Stored without a null check. A null fails only when ProvideTaskSignViewFactory checks
	 * provideRepository().
	 */
	private AdError2.AdErrorView repository;

	public TaskSignModule(AdError2.AdErrorView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	AdError2.AdErrorView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	AdError2.AdErrorModel bindContract(TaskSignModel model) {
		return model;
	}

}
