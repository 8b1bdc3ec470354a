/*
 * Dagger factory that hands out the RewardAdContract.View2 returned by
 * ScripPutModule.provideDelegate. It calls that method on every get() and throws
 * NullPointerException with the fixed message when the result is null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.RewardAdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideScripPutViewFactory implements Factory<RewardAdContract.View2> {
	private final ScripPutModule module;

	public ProvideScripPutViewFactory(ScripPutModule module) {
		this.module = module;
	}

	public static ProvideScripPutViewFactory create(ScripPutModule module) {
		return new ProvideScripPutViewFactory(module);
	}

	/**
	 * Just forwards to provideChecked, so both static entry points give the same checked result.
	 */
	public static RewardAdContract.View2 provideProxy(ScripPutModule instance) {
		return provideChecked(instance);
	}

	public static RewardAdContract.View2 provideChecked(ScripPutModule instance) {
		return Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public RewardAdContract.View2 get() {
		return provideProxy(module);
	}
}
