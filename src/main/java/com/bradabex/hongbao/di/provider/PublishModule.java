/*
 * Dagger module that exposes the PublishContract.GambitView given at construction and upcasts
 * PublishModel to PublishContract.GambitModel, with both bindings in ActivityScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.module.main.model.PublishModel;

@dagger.Module
public class PublishModule {

	/**
	 * No null check happens here; ProvidePublishViewFactory rejects a null view when it is first
	 * requested.
	 */
	private PublishContract.GambitView repository;

	public PublishModule(PublishContract.GambitView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.ActivityScope
	@dagger.Provides
	PublishContract.GambitView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.ActivityScope
	@dagger.Provides
	PublishContract.GambitModel bindContract(PublishModel model) {
		return model;
	}

}
