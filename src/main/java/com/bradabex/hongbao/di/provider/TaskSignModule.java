/*
 * Dagger module that supplies the TaskSignContract.AdErrorView given at construction and upcasts
 * TaskSignModel to TaskSignContract.AdErrorModel, both in FragmentScope;
 * ProvideTaskSignViewFactory and TaskSignContractFactory call its two methods.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TaskSignContract;
import com.bradabex.hongbao.module.main.model.TaskSignModel;

@dagger.Module
public class TaskSignModule {

	private TaskSignContract.AdErrorView repository;

	public TaskSignModule(TaskSignContract.AdErrorView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	TaskSignContract.AdErrorView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	TaskSignContract.AdErrorModel bindContract(TaskSignModel model) {
		return model;
	}

}
