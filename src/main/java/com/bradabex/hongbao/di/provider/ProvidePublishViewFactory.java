/*
 * Dagger factory for PublishContract.GambitView that returns, on every get(), the view
 * PublishModule received at construction, read through provideRepository.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePublishViewFactory implements Factory<PublishContract.GambitView> {
	private final PublishModule module;

	public ProvidePublishViewFactory(PublishModule module) {
		this.module = module;
	}

	public static ProvidePublishViewFactory create(PublishModule module) {
		return new ProvidePublishViewFactory(module);
	}

	public static PublishContract.GambitView provideProxy(PublishModule instance) {
		return provideChecked(instance);
	}

	public static PublishContract.GambitView provideChecked(PublishModule instance) {
		// If PublishModule was built with a null view, this is where it surfaces, as a
		// NullPointerException on the first request.
		return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public PublishContract.GambitView get() {
		return provideProxy(module);
	}
}
