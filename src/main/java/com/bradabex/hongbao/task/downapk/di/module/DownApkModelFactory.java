/*
 * Dagger factory that produces the DownApkContract.Model binding. get calls provideInstance, which
 * pulls a DownApkListModel from the supplied provider on each call and passes it through
 * proxyProvideModel to the module's provideModel. The factory keeps no instance, so whether
 * callers share one model depends only on the provider it was created with.
 */
package com.bradabex.hongbao.task.downapk.di.module;

import com.bradabex.hongbao.module.task.model.DownApkListModel;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownApkModelFactory implements Factory<DownApkContract.Model> {
  private final DownApkModule module;

  private final Provider<DownApkListModel> downApkListModelProvider;

  public DownApkModelFactory(
      DownApkModule module, Provider<DownApkListModel> downApkListModelProvider) {
    this.module = module;
    this.downApkListModelProvider = downApkListModelProvider;
  }

  @Override
  public DownApkContract.Model get() {
    return provideInstance(module, downApkListModelProvider);
  }

  public static DownApkContract.Model provideInstance(
      DownApkModule module, Provider<DownApkListModel> downApkListModelProvider) {
    return proxyProvideModel(module, downApkListModelProvider.get());
  }

  public static DownApkModelFactory create(
      DownApkModule module, Provider<DownApkListModel> downApkListModelProvider) {
    return new DownApkModelFactory(module, downApkListModelProvider);
  }

  public static DownApkContract.Model proxyProvideModel(
      DownApkModule instance, DownApkListModel model) {
    // Throws a NullPointerException if the module returns null for the given model.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
