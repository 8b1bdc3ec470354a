/*
 * get() chains the two static helpers: provideProxy pulls a PublishModel from the stored provider,
 * and provideContract applies the module's binding and refuses a null result with
 * NullPointerException. The factory itself keeps no instance between calls. Dagger keeps one
 * instance of a scoped binding per component, and the module marks this binding ActivityScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.module.main.model.PublishModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns a PublishModel into PublishContract.GambitModel through PublishModule.bindContract, which returns
 * the model unchanged.
 */
public final class PublishContractFactory implements Factory<PublishContract.GambitModel> {
	private final PublishModule module;

	/**
	 * Read only on get(), so no PublishModel exists until a GambitModel is requested.
	 */
	private final Provider<PublishModel> modelProvider;

	public PublishContractFactory(PublishModule module,
								  Provider<PublishModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static PublishContractFactory create(PublishModule module,
												Provider<PublishModel> modelProvider) {
		return new PublishContractFactory(module, modelProvider);
	}

	public static PublishContract.GambitModel provideProxy(PublishModule instance,
												   Provider<PublishModel> modelProvider) {
		return provideContract(instance, modelProvider.get());
	}

	public static PublishContract.GambitModel provideContract(PublishModule module,
													  PublishModel model) {
		return Preconditions.checkNotNull(module.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public PublishContract.GambitModel get() {
		return provideProxy(module, modelProvider);
	}
}
