/*
 * Supplies CommunityListContract.Model for SearchVideoModule. get() pulls a SearchVideoModel from
 * modelProvider and runs it through SearchVideoModule.provideSearchVideoModel, which gives the
 * same object back.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityListContract;
import com.bradabex.hongbao.module.main.model.SearchVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoModelFactory implements Factory<CommunityListContract.Model> {
  private final SearchVideoModule module;

  /**
   * Queried on every get(). Whether two calls share a model depends on this provider.
   */
  private final Provider<SearchVideoModel> modelProvider;

  public SearchVideoModelFactory(SearchVideoModule module, Provider<SearchVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SearchVideoModelFactory create(SearchVideoModule module, Provider<SearchVideoModel> modelProvider) {
    return new SearchVideoModelFactory(module, modelProvider);
  }

  public static CommunityListContract.Model proxyProvideSearchVideoModel(SearchVideoModule instance, SearchVideoModel model) {
    // As the module method returns its argument, only a null from modelProvider fails this check,
    // which then throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityListContract.Model provideSearchVideoModel(SearchVideoModule instance, Provider<SearchVideoModel> modelProvider) {
    return proxyProvideSearchVideoModel(instance, modelProvider.get());
  }

  @Override
  public CommunityListContract.Model get() {
    return provideSearchVideoModel(module, modelProvider);
  }
}
