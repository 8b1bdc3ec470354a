/*
 * Dagger factory that supplies TaskSignContract.AdErrorView on each get() by asking
 * TaskSignModule.provideRepository for the view the module was built with.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TaskSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTaskSignViewFactory implements Factory<TaskSignContract.AdErrorView> {
	private final TaskSignModule module;

	public ProvideTaskSignViewFactory(TaskSignModule module) {
		this.module = module;
	}

	public static ProvideTaskSignViewFactory create(TaskSignModule module) {
		return new ProvideTaskSignViewFactory(module);
	}

	public static TaskSignContract.AdErrorView provideProxy(TaskSignModule instance) {
		return provideChecked(instance);
	}

	public static TaskSignContract.AdErrorView provideChecked(TaskSignModule instance) {
		// A null view given to the TaskSignModule constructor is rejected here with
		// NullPointerException and the fixed message, not at module construction.
		return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TaskSignContract.AdErrorView get() {
		return provideProxy(module);
	}
}
