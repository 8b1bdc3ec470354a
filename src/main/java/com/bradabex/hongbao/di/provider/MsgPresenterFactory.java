/*
 * Supplies ReportContract.Model by resolving a MsgModel from modelProvider and passing it to
 * MsgModule.provideModel. get() delegates to provideProxy, and provideProxy delegates to
 * provideChecked. This static pair lets code call the module with either a provider or an already
 * resolved model, without building a factory.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ReportContract;
import com.bradabex.hongbao.module.main.model.MsgModel;

import javax.inject.Provider;

public final class MsgPresenterFactory implements dagger.internal.Factory<ReportContract.Model> {
  private final MsgModule module;

  private final Provider<MsgModel> modelProvider;

  public MsgPresenterFactory(MsgModule module, Provider<MsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    return provideProxy(module, modelProvider);
  }

  public static MsgPresenterFactory create(MsgModule module,
      Provider<MsgModel> modelProvider) {
    return new MsgPresenterFactory(module, modelProvider);
  }

  public static ReportContract.Model provideProxy(MsgModule instance,
      Provider<MsgModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static ReportContract.Model provideChecked(MsgModule instance, MsgModel model) {
    // Rejects a null from provideModel with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
