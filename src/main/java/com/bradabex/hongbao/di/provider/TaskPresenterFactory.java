/*
 * Supplies TaskCenter.TaskCenterModel by handing a TaskModel from modelProvider to
 * TaskBannerModule.provideTaskModel. get() forwards to provideProxy, which resolves the provider,
 * and from there to provideChecked, which calls the module. TaskBannerModule also serves
 * BannerPresenterFactory and TaskViewFactory through other methods.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TaskCenter;
import com.bradabex.hongbao.module.main.model.TaskModel;

import javax.inject.Provider;

public final class TaskPresenterFactory implements dagger.internal.Factory<TaskCenter.TaskCenterModel> {
  private final TaskBannerModule module;

  private final Provider<TaskModel> modelProvider;

  public TaskPresenterFactory(TaskBannerModule module, Provider<TaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskCenter.TaskCenterModel get() {
    return provideProxy(module, modelProvider);
  }

  public static TaskPresenterFactory create(TaskBannerModule module,
      Provider<TaskModel> modelProvider) {
    return new TaskPresenterFactory(module, modelProvider);
  }

  public static TaskCenter.TaskCenterModel provideProxy(TaskBannerModule instance,
      Provider<TaskModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static TaskCenter.TaskCenterModel provideChecked(TaskBannerModule instance,
      TaskModel model) {
    // A null returned by provideTaskModel ends in a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideTaskModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
