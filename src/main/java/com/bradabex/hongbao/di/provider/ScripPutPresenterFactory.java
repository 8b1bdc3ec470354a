/*
 * Supplies RewardAdContract.Model by passing a ScripPutModel from modelProvider to
 * ScripPutModule.bindModel. get() runs provideProxy, which resolves the provider, and then
 * provideChecked, which calls the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.module.main.model.ScripPutModel;

import javax.inject.Provider;

public final class ScripPutPresenterFactory implements dagger.internal.Factory<RewardAdContract.Model> {
  private final ScripPutModule module;

  /**
   * Resolved inside provideProxy on each get(), not at construction.
   */
  private final Provider<ScripPutModel> modelProvider;

  public ScripPutPresenterFactory(ScripPutModule module, Provider<ScripPutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardAdContract.Model get() {
    return provideProxy(module, modelProvider);
  }

  public static ScripPutPresenterFactory create(ScripPutModule module,
      Provider<ScripPutModel> modelProvider) {
    return new ScripPutPresenterFactory(module, modelProvider);
  }

  public static RewardAdContract.Model provideProxy(ScripPutModule instance,
      Provider<ScripPutModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static RewardAdContract.Model provideChecked(ScripPutModule instance, ScripPutModel model) {
    // bindModel returns the model unchanged, so the result is the provider's ScripPutModel, and
    // this check throws only when that provider returned null.
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
