package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Gambit2;
import com.bradabex.hongbao.module.main.model.PublishModel;

@dagger.Module
public class PublishModule {

	/**
	 * Set only by the constructor and not null-checked. A null fails later, in
	 * ProvidePublishViewFactory's check.
	 */
	private Gambit2.GambitView repository;

	public PublishModule(Gambit2.GambitView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.ActivityScope
	@dagger.Provides
	Gambit2.GambitView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.ActivityScope
	@dagger.Provides
	Gambit2.GambitModel bindContract(PublishModel model) {
		return model;
	}

}
