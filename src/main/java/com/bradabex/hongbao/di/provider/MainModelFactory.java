/*
 * Supplies OfflineEarningsContract.Model by passing a MainModel from modelProvider to
 * MainModule.provideMainModel and null-checking the result. MainModule marks that binding
 * ActivityScope, but this factory caches nothing itself, and each get() asks the provider again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.module.main.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModelFactory implements Factory<OfflineEarningsContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OfflineEarningsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }

  public static OfflineEarningsContract.Model provideInstance(MainModule module,
      Provider<MainModel> modelProvider) {
    // The provider is called before the module, so a failure in building MainModel surfaces first.
    return provideModel(module, modelProvider.get());
  }

  public static OfflineEarningsContract.Model provideModel(MainModule instance, MainModel model) {
    // Throws a NullPointerException with this message if provideMainModel returns null.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
