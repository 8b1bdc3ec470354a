/*
 * Dagger module that exposes the SiteDetail.SiteDetailView supplied at construction and upcasts
 * SiteDetailsModel to SiteDetail.SiteDetailModel, both in ActivityScope;
 * ProvideSiteDetailsViewFactory and SiteDetailsContractFactory call these two methods.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SiteDetail;
import com.bradabex.hongbao.module.main.model.SiteDetailsModel;

@dagger.Module
public class SiteDetailsModule {

	private SiteDetail.SiteDetailView repository;

	public SiteDetailsModule(SiteDetail.SiteDetailView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.ActivityScope
	@dagger.Provides
	SiteDetail.SiteDetailView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.ActivityScope
	@dagger.Provides
	SiteDetail.SiteDetailModel bindContract(SiteDetailsModel model) {
		return model;
	}

}
