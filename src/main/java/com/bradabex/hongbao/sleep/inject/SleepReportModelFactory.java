/*
 * Dagger factory for SleepReportContract.Model: get() takes a SleepReportModel from modelProvider
 * and passes it through SleepReportModule.provideModel, which returns it as is. The static create
 * builds a factory from the module and provider, and the proxy method calls the module directly
 * with a ready model.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepReportModel;
import com.bradabex.hongbao.sleep.contract.SleepReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportModelFactory implements Factory<SleepReportContract.Model> {
  private final SleepReportModule module;

  private final Provider<SleepReportModel> modelProvider;

  public SleepReportModelFactory(SleepReportModule module,
      Provider<SleepReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SleepReportContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static SleepReportModelFactory create(SleepReportModule module,
      Provider<SleepReportModel> modelProvider) {
    return new SleepReportModelFactory(module, modelProvider);
  }

  public static SleepReportContract.Model provideModel(SleepReportModule module,
      Provider<SleepReportModel> modelProvider) {
    // A fresh modelProvider.get() runs on each call, so reuse of the model depends on that
    // provider's scope.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SleepReportContract.Model proxyProvideModel(SleepReportModule instance,
      SleepReportModel model) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
