/*
 * Dagger module that supplies the Splash.SplashView given at construction and presents
 * NoAdGoldModel as Splash.Model, with both bindings in FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Splash;
import com.bradabex.hongbao.module.main.model.NoAdGoldModel;

@dagger.Module
public class NoAdGoldModule {

	/**
	 * Set once in the constructor and returned unchanged by provideRepository.
	 */
	private Splash.SplashView repository;

	public NoAdGoldModule(Splash.SplashView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	Splash.SplashView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	Splash.Model bindContract(NoAdGoldModel model) {
		return model;
	}

}
