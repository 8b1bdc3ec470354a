/*
 * Dagger factory for CheckInContract.Model that pulls a LikeModel from its provider on each get()
 * and passes it through LikeModule.bindContract, which returns it unchanged. The Preconditions
 * check turns a null return into a NullPointerException carrying the fixed message.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.module.main.model.LikeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeContractFactory implements Factory<CheckInContract.Model> {
	private final LikeModule module;

	private final Provider<LikeModel> modelProvider;

	public LikeContractFactory(LikeModule module,
							   Provider<LikeModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static LikeContractFactory create(LikeModule module,
											 Provider<LikeModel> modelProvider) {
		return new LikeContractFactory(module, modelProvider);
	}

	public static CheckInContract.Model provideProxy(LikeModule instance,
													 Provider<LikeModel> modelProvider) {
		// LikeModule's binding has no scope annotation and this factory stores nothing, so every
		// get() goes back to the LikeModel provider.
		return provideContract(instance, modelProvider.get());
	}

	public static CheckInContract.Model provideContract(LikeModule module,
														LikeModel model) {
		return Preconditions.checkNotNull(module.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public CheckInContract.Model get() {
		return provideProxy(module, modelProvider);
	}
}
