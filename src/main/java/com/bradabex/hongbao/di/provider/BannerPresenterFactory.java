/*
 * Supplies BannerListContract.Model through TaskBannerModule.provideBannerModel, feeding it a
 * BannerModel taken from modelProvider. Calls run from get() to provideProxy, which unwraps the
 * provider, and then to provideChecked, which invokes the module method and refuses a null result.
 * The static create, provideProxy and provideChecked methods let callers build the factory or call
 * the module without holding a factory instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import javax.inject.Provider;

public final class BannerPresenterFactory implements dagger.internal.Factory<BannerListContract.Model> {
  private final TaskBannerModule module;

  private final Provider<BannerModel> modelProvider;

  public BannerPresenterFactory(TaskBannerModule module, Provider<BannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerListContract.Model get() {
    return provideProxy(module, modelProvider);
  }

  public static BannerPresenterFactory create(TaskBannerModule module,
      Provider<BannerModel> modelProvider) {
    return new BannerPresenterFactory(module, modelProvider);
  }

  public static BannerListContract.Model provideProxy(TaskBannerModule instance,
      Provider<BannerModel> modelProvider) {
    // The provider is resolved here on every call, so each get() receives whatever modelProvider
    // hands out at that moment.
    return provideChecked(instance, modelProvider.get());
  }

  public static BannerListContract.Model provideChecked(TaskBannerModule instance,
      BannerModel model) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideBannerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
