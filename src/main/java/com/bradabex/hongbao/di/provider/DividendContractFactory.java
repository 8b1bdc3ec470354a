/*
 * get() is the only instance path: it reads the DividendModel provider once per call, routes the
 * result through the module's binding method and rejects a null return with NullPointerException.
 * The static create and provideContract forms let callers build the factory or apply the binding
 * without holding an instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.module.main.model.DividendModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes a DividendModel as DividendContract.Model through DividendModule.bindDividendContract,
 * which returns it unchanged.
 */
public final class DividendContractFactory implements Factory<DividendContract.Model> {
	private final DividendModule module;

	/**
	 * Resolved on each get() and not at construction, so a model is created only when a
	 * DividendContract.Model is requested.
	 */
	private final Provider<DividendModel> modelProvider;

	public DividendContractFactory(DividendModule module,
								   Provider<DividendModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static DividendContractFactory create(DividendModule module,
												 Provider<DividendModel> modelProvider) {
		return new DividendContractFactory(module, modelProvider);
	}

	public static DividendContract.Model provideProxy(DividendModule instance,
														Provider<DividendModel> modelProvider) {
		return provideContract(instance, modelProvider.get());
	}

	public static DividendContract.Model provideContract(DividendModule module,
														   DividendModel model) {
		return Preconditions.checkNotNull(module.bindDividendContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public DividendContract.Model get() {
		return provideProxy(module, modelProvider);
	}
}
