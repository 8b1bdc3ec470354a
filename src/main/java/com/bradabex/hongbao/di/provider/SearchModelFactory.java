/*
 * Supplies HotSearchContract.Model by taking a SearchModel from modelProvider and passing it
 * through SearchModule.bindModel, which returns the same object. get() repeats this on every call
 * with no caching.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.HotSearchContract;
import com.bradabex.hongbao.module.main.model.SearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModelFactory implements Factory<HotSearchContract.Model> {
  private final SearchModule module;

  /**
   * Called once per get(), never at construction.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotSearchContract.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static SearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModelFactory(module, modelProvider);
  }

  public static HotSearchContract.Model provideFromProvider(SearchModule instance,
      Provider<SearchModel> modelProvider) {
    // The model is fetched before binding, so if the provider fails, the module is never called.
    return provideModel(instance, modelProvider.get());
  }

  public static HotSearchContract.Model provideModel(SearchModule instance, SearchModel model) {
    // Because bindModel returns its argument, this throws a NullPointerException only when
    // modelProvider returned null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
