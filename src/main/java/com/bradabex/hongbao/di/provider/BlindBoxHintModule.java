/*
 * Dagger module that feeds the view supplied at construction into the graph as
 * ListItemContract.View2 and upcasts an injected BlindBoxHintModel to ListItemContract.Model, with
 * both bindings in FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ListItemContract;
import com.bradabex.hongbao.module.main.model.BlindBoxHintModel;

@dagger.Module
public class BlindBoxHintModule {

	private ListItemContract.View2 repository;

	public BlindBoxHintModule(ListItemContract.View2 repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	ListItemContract.View2 provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	ListItemContract.Model bindContract(BlindBoxHintModel model) {
		return model;
	}

}
