/*
 * Dagger factory for FeedDetailActionContract.Model. Each get() fetches a BigRedPacketModel from
 * the provider and hands it to BigRedPacketModule.bindModel, whose result is returned after a null
 * check. The static provideContract applies the same binding to a model that already exists, and
 * provideProxy is the provider-based variant that get() delegates to.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.bradabex.hongbao.module.main.model.BigRedPacketModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBigRedPacketContractFactory implements Factory<FeedDetailActionContract.Model> {
	private final BigRedPacketModule module;

	private final Provider<BigRedPacketModel> modelProvider;

	public ProvideBigRedPacketContractFactory(BigRedPacketModule module,
											  Provider<BigRedPacketModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static ProvideBigRedPacketContractFactory create(BigRedPacketModule module,
															Provider<BigRedPacketModel> modelProvider) {
		return new ProvideBigRedPacketContractFactory(module, modelProvider);
	}

	public static FeedDetailActionContract.Model provideProxy(BigRedPacketModule instance,
															  Provider<BigRedPacketModel> modelProvider) {
		return provideContract(instance, modelProvider.get());
	}

	public static FeedDetailActionContract.Model provideContract(BigRedPacketModule module,
																 BigRedPacketModel model) {
		// checkNotNull throws NullPointerException with the given message if bindModel returns
		// null, so a null model never reaches the graph.
		return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FeedDetailActionContract.Model get() {
		return provideProxy(module, modelProvider);
	}
}
