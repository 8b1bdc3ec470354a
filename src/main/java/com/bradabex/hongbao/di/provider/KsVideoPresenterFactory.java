/*
 * Supplies ProfileContract.Model by taking a KsVideoModel from modelProvider and passing it
 * through KsVideoModule.bindModel. get() goes through provideProxy, which resolves the provider,
 * to provideChecked, which calls the module and checks the result for null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ProfileContract;
import com.bradabex.hongbao.module.main.model.KsVideoModel;

import javax.inject.Provider;

public final class KsVideoPresenterFactory implements dagger.internal.Factory<ProfileContract.Model> {
  private final KsVideoModule module;

  private final Provider<KsVideoModel> modelProvider;

  public KsVideoPresenterFactory(KsVideoModule module, Provider<KsVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileContract.Model get() {
    return provideProxy(module, modelProvider);
  }

  public static KsVideoPresenterFactory create(KsVideoModule module,
      Provider<KsVideoModel> modelProvider) {
    return new KsVideoPresenterFactory(module, modelProvider);
  }

  public static ProfileContract.Model provideProxy(KsVideoModule instance,
      Provider<KsVideoModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static ProfileContract.Model provideChecked(KsVideoModule instance,
      KsVideoModel model) {
    // bindModel returns its argument as is, so the result is the same KsVideoModel object, and the
    // null check trips only on a null from modelProvider.
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
