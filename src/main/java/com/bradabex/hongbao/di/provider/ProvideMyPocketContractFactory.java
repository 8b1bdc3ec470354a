/*
 * Dagger factory for AdMenu.AdMenuModel that obtains a MyPocketModel from its provider on every
 * get() and returns whatever MyPocketModule.bindModel makes of it, failing with
 * NullPointerException if that is null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AdMenu;
import com.bradabex.hongbao.module.main.model.MyPocketModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyPocketContractFactory implements Factory<AdMenu.AdMenuModel> {
	private final MyPocketModule module;

	/**
	 * Not resolved in the constructor; it is read only when provideProxy runs, so building the
	 * factory creates no model.
	 */
	private final Provider<MyPocketModel> modelProvider;

	public ProvideMyPocketContractFactory(MyPocketModule module,
										  Provider<MyPocketModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static ProvideMyPocketContractFactory create(MyPocketModule module,
														Provider<MyPocketModel> modelProvider) {
		return new ProvideMyPocketContractFactory(module, modelProvider);
	}

	public static AdMenu.AdMenuModel provideProxy(MyPocketModule instance,
												  Provider<MyPocketModel> modelProvider) {
		// Chains the provider lookup into provideContract, so both static entry points share one
		// null check.
		return provideContract(instance, modelProvider.get());
	}

	public static AdMenu.AdMenuModel provideContract(MyPocketModule module,
													 MyPocketModel model) {
		return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdMenu.AdMenuModel get() {
		return provideProxy(module, modelProvider);
	}
}
