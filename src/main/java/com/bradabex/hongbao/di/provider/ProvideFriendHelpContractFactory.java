/*
 * Dagger factory for Bind.BindModel. get() draws a GetFriendHelpModel from its provider and runs
 * it through GetFriendHelpModule.bindModel, returning the result only if it is non-null. create
 * builds an instance from the module and provider, while provideContract lets a caller apply the
 * binding to a model it already holds.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Bind;
import com.bradabex.hongbao.module.main.model.GetFriendHelpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFriendHelpContractFactory implements Factory<Bind.BindModel> {
	private final GetFriendHelpModule module;

	private final Provider<GetFriendHelpModel> modelProvider;

	public ProvideFriendHelpContractFactory(GetFriendHelpModule module,
											Provider<GetFriendHelpModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static ProvideFriendHelpContractFactory create(GetFriendHelpModule module,
														  Provider<GetFriendHelpModel> modelProvider) {
		return new ProvideFriendHelpContractFactory(module, modelProvider);
	}

	public static Bind.BindModel provideProxy(GetFriendHelpModule instance,
											  Provider<GetFriendHelpModel> modelProvider) {
		// The provider is queried inside this call, so the model is created only when a
		// Bind.BindModel is actually requested.
		return provideContract(instance, modelProvider.get());
	}

	public static Bind.BindModel provideContract(GetFriendHelpModule module,
												 GetFriendHelpModel model) {
		return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Bind.BindModel get() {
		return provideProxy(module, modelProvider);
	}
}
