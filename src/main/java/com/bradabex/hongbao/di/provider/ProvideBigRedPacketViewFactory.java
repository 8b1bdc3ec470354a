/*
 * Dagger factory that returns the FeedDetailActionContract.View2 obtained from
 * BigRedPacketModule.provideDelegate on each get(), and throws NullPointerException if that is
 * null. The module instance passed to the constructor or create is its only input.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedDetailActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBigRedPacketViewFactory implements Factory<FeedDetailActionContract.View2> {
	private final BigRedPacketModule module;

	public ProvideBigRedPacketViewFactory(BigRedPacketModule module) {
		this.module = module;
	}

	public static ProvideBigRedPacketViewFactory create(BigRedPacketModule module) {
		return new ProvideBigRedPacketViewFactory(module);
	}

	public static FeedDetailActionContract.View2 provideProxy(BigRedPacketModule instance) {
		return provideChecked(instance);
	}

	public static FeedDetailActionContract.View2 provideChecked(BigRedPacketModule instance) {
		// The module is asked again on every call; this class keeps no copy of the view.
		return Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FeedDetailActionContract.View2 get() {
		return provideProxy(module);
	}
}
