/*
 * Dagger factory for SiteDetail.SiteDetailModel. On each get() it pulls a SiteDetailsModel from
 * its provider, runs it through SiteDetailsModule.bindContract, an identity upcast, and throws
 * NullPointerException with the fixed message if the result is null. Its static create and
 * provideContract mirror get() for callers holding a module with either a provider or a finished
 * model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SiteDetail;
import com.bradabex.hongbao.module.main.model.SiteDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteDetailsContractFactory implements Factory<SiteDetail.SiteDetailModel> {
	private final SiteDetailsModule module;

	/**
	 * Consulted only inside provideProxy, never in the constructor.
	 */
	private final Provider<SiteDetailsModel> modelProvider;

	public SiteDetailsContractFactory(SiteDetailsModule module,
									  Provider<SiteDetailsModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static SiteDetailsContractFactory create(SiteDetailsModule module,
													Provider<SiteDetailsModel> modelProvider) {
		return new SiteDetailsContractFactory(module, modelProvider);
	}

	public static SiteDetail.SiteDetailModel provideProxy(SiteDetailsModule instance,
														  Provider<SiteDetailsModel> modelProvider) {
		return provideContract(instance, modelProvider.get());
	}

	public static SiteDetail.SiteDetailModel provideContract(SiteDetailsModule module,
															 SiteDetailsModel model) {
		return Preconditions.checkNotNull(module.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SiteDetail.SiteDetailModel get() {
		return provideProxy(module, modelProvider);
	}
}
