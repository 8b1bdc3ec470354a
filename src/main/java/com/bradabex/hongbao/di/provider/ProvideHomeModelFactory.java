/*
 * Dagger factory that yields ProfileContract.View2 by calling KsVideoModule.provideDelegate on
 * each get(); a null result becomes a NullPointerException with the fixed message instead of being
 * returned.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeModelFactory implements Factory<ProfileContract.View2> {
	private final KsVideoModule module;

	public ProvideHomeModelFactory(KsVideoModule module) {
		this.module = module;
	}

	public static ProvideHomeModelFactory create(KsVideoModule module) {
		return new ProvideHomeModelFactory(module);
	}

	public static ProfileContract.View2 provideProxy(KsVideoModule instance) {
		return provideChecked(instance);
	}

	/**
	 * Static and stateless: it needs only the module passed in, so it can be used without a
	 * factory instance.
	 */
	public static ProfileContract.View2 provideChecked(KsVideoModule instance) {
		return Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ProfileContract.View2 get() {
		return provideProxy(module);
	}
}
