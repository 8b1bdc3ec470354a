/*
 * Dagger factory that yields UnionAdContract.UnionAdModel. get() asks the CodeModel provider for
 * an instance and passes it through DividendModule.bindCodeContract, which returns it unchanged. A
 * null result from the module ends in a NullPointerException instead of entering the graph.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeContractFactory implements Factory<UnionAdContract.UnionAdModel> {
	private final DividendModule module;

	private final Provider<CodeModel> modelProvider;

	public CodeContractFactory(DividendModule module,
							   Provider<CodeModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static CodeContractFactory create(DividendModule module,
											 Provider<CodeModel> modelProvider) {
		return new CodeContractFactory(module, modelProvider);
	}

	/**
	 * Calls modelProvider.get() on every use, so whether each call sees a fresh CodeModel depends
	 * on how that provider is scoped.
	 */
	public static UnionAdContract.UnionAdModel provideProxy(DividendModule instance,
															Provider<CodeModel> modelProvider) {
		return provideContract(instance, modelProvider.get());
	}

	public static UnionAdContract.UnionAdModel provideContract(DividendModule module,
															   CodeModel model) {
		return Preconditions.checkNotNull(module.bindCodeContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public UnionAdContract.UnionAdModel get() {
		return provideProxy(module, modelProvider);
	}
}
