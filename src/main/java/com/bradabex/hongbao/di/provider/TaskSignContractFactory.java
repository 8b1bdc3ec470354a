/*
 * Each get() runs provideProxy, which reads the TaskSignModel provider once, and then
 * provideContract, which applies the module's binding and turns a null return into a
 * NullPointerException with the fixed message. No result is stored between calls. Any sharing of
 * the model across requests comes from the FragmentScope on TaskSignModule's binding.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TaskSignContract;
import com.bradabex.hongbao.module.main.model.TaskSignModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes a TaskSignModel as TaskSignContract.AdErrorModel through TaskSignModule.bindContract, which
 * returns it unchanged.
 */
public final class TaskSignContractFactory implements Factory<TaskSignContract.AdErrorModel> {
	private final TaskSignModule module;

	/**
	 * Left unresolved until get(), so constructing the factory builds no model.
	 */
	private final Provider<TaskSignModel> modelProvider;

	public TaskSignContractFactory(TaskSignModule module,
								   Provider<TaskSignModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	public static TaskSignContractFactory create(TaskSignModule module,
												 Provider<TaskSignModel> modelProvider) {
		return new TaskSignContractFactory(module, modelProvider);
	}

	public static TaskSignContract.AdErrorModel provideProxy(TaskSignModule instance,
													 Provider<TaskSignModel> modelProvider) {
		return provideContract(instance, modelProvider.get());
	}

	public static TaskSignContract.AdErrorModel provideContract(TaskSignModule module,
														TaskSignModel model) {
		return Preconditions.checkNotNull(module.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TaskSignContract.AdErrorModel get() {
		return provideProxy(module, modelProvider);
	}
}
