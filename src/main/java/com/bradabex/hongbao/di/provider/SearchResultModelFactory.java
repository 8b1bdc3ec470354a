/*
 * Supplies LoginContract.Model by taking a SearchResultModel from modelProvider and passing it to
 * SearchResultModule.provideSearchResultModel, which returns it unchanged. The factory keeps only
 * the module and the provider, and each get() repeats the chain.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.LoginContract;
import com.bradabex.hongbao.module.main.model.SearchResultModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModelFactory implements Factory<LoginContract.Model> {
  private final SearchResultModule module;

  private final Provider<SearchResultModel> modelProvider;

  public SearchResultModelFactory(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchResultModelFactory create(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    return new SearchResultModelFactory(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    // The provider is asked first on every call, so any failure in building SearchResultModel is
    // thrown here.
    return provideModel(module, modelProvider.get());
  }

  public static LoginContract.Model provideModel(SearchResultModule instance, SearchResultModel model) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSearchResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
