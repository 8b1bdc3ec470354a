/*
 * Dagger factory for Bind.BindView2 that reads GetFriendHelpModule.provideDelegate each time get()
 * runs and throws NullPointerException with the fixed message if it yields null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBindViewFactory implements Factory<Bind.BindView2> {
	/**
	 * The only state, supplied once through the constructor or create and used by every get().
	 */
	private final GetFriendHelpModule module;

	public ProvideBindViewFactory(GetFriendHelpModule module) {
		this.module = module;
	}

	public static ProvideBindViewFactory create(GetFriendHelpModule module) {
		return new ProvideBindViewFactory(module);
	}

	public static Bind.BindView2 provideProxy(GetFriendHelpModule instance) {
		return provideChecked(instance);
	}

	public static Bind.BindView2 provideChecked(GetFriendHelpModule instance) {
		return Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Bind.BindView2 get() {
		return provideProxy(module);
	}
}
