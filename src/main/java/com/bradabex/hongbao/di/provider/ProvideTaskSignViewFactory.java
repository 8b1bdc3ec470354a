package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AdError2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the TaskSignModule constructor argument unchanged. A null given to that module fails
 * here on get().
 */
public final class ProvideTaskSignViewFactory implements Factory<AdError2.AdErrorView> {
	private final TaskSignModule module;

	public ProvideTaskSignViewFactory(TaskSignModule module) {
		this.module = module;
	}

	public static ProvideTaskSignViewFactory create(TaskSignModule module) {
		return new ProvideTaskSignViewFactory(module);
	}

	public static AdError2.AdErrorView provideProxy(TaskSignModule instance) {
		return provideChecked(instance);
	}

	/**
	 * Throws NullPointerException with the given message if the stored view is null.
	 */
	public static AdError2.AdErrorView provideChecked(TaskSignModule instance) {
		return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AdError2.AdErrorView get() {
		return provideProxy(module);
	}
}
