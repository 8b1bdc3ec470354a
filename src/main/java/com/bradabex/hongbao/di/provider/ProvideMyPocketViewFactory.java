/*
 * Dagger factory returning the AdMenu.AdMenuView from MyPocketModule.provideDelegate each time
 * get() is called, after a null check that throws NullPointerException.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AdMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyPocketViewFactory implements Factory<AdMenu.AdMenuView> {
	private final MyPocketModule module;

	public ProvideMyPocketViewFactory(MyPocketModule module) {
		this.module = module;
	}

	public static ProvideMyPocketViewFactory create(MyPocketModule module) {
		return new ProvideMyPocketViewFactory(module);
	}

	public static AdMenu.AdMenuView provideProxy(MyPocketModule instance) {
		return provideChecked(instance);
	}

	public static AdMenu.AdMenuView provideChecked(MyPocketModule instance) {
		// The module's provider method is not marked @Nullable, so a null result is refused here
		// with the fixed message.
		return Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdMenu.AdMenuView get() {
		return provideProxy(module);
	}
}
