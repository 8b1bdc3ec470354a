/*
 * Dagger factory for GambitListContract.Model. get() obtains a SearchGambitModel from its
 * provider, passes it through SearchGambitModule.bindContract, which returns it unchanged, and
 * then guards against null with NullPointerException. create and the static provideContract give
 * the same binding to callers that hold either a provider or a ready model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GambitListContract;
import com.bradabex.hongbao.module.main.model.SearchGambitModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGambitContractFactory implements Factory<GambitListContract.Model> {
	private final SearchGambitModule module;

	private final Provider<SearchGambitModel> modelProvider;

	public SearchGambitContractFactory(SearchGambitModule module,
									   Provider<SearchGambitModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static SearchGambitContractFactory create(SearchGambitModule module,
													 Provider<SearchGambitModel> modelProvider) {
		return new SearchGambitContractFactory(module, modelProvider);
	}

	public static GambitListContract.Model provideProxy(SearchGambitModule instance,
														Provider<SearchGambitModel> modelProvider) {
		// One provider lookup per call; the factory caches nothing, so reuse of the model depends
		// on how the SearchGambitModel provider is scoped.
		return provideContract(instance, modelProvider.get());
	}

	public static GambitListContract.Model provideContract(SearchGambitModule module,
														   SearchGambitModel model) {
		return Preconditions.checkNotNull(module.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public GambitListContract.Model get() {
		return provideProxy(module, modelProvider);
	}
}
