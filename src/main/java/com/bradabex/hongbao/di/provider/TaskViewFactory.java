/*
 * Supplies TaskCenter.TaskCenterView from TaskBannerModule.provideView. get() passes through
 * provideProxy to provideChecked, which throws a NullPointerException when the module returns
 * null. No provider is involved, so the module held in the only field is the sole input.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TaskCenter;

public final class TaskViewFactory implements dagger.internal.Factory<TaskCenter.TaskCenterView> {
  private final TaskBannerModule module;

  public TaskViewFactory(TaskBannerModule module) {
    this.module = module;
  }

  @Override
  public TaskCenter.TaskCenterView get() {
    return provideProxy(module);
  }

  public static TaskViewFactory create(TaskBannerModule module) {
    return new TaskViewFactory(module);
  }

  public static TaskCenter.TaskCenterView provideProxy(TaskBannerModule instance) {
    return provideChecked(instance);
  }

  public static TaskCenter.TaskCenterView provideChecked(TaskBannerModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
