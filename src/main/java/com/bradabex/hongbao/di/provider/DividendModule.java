/*
 * Dagger module that holds a DividendContract.DividendView given at construction and binds two
 * models in FragmentScope: CodeModel upcast to UnionAdContract.UnionAdModel and DividendModel
 * upcast to DividendContract.Model. CodeContractFactory and DividendContractFactory call its two
 * binding methods.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.module.main.model.DividendModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;

@dagger.Module
public class DividendModule {

	/**
	 * Never reassigned after construction; provideRepository returns this same reference for every
	 * request.
	 */
	private DividendContract.DividendView repository;

	public DividendModule(DividendContract.DividendView repository) {
		this.repository = repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	DividendContract.DividendView provideRepository() {
		return repository;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	UnionAdContract.UnionAdModel bindCodeContract(CodeModel model) {
		return model;
	}

	@com.jess.arms.di.scope.FragmentScope
	@dagger.Provides
	DividendContract.Model bindDividendContract(DividendModel model) {
		return model;
	}

}
