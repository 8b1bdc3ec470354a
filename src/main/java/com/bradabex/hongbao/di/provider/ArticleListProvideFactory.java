/*
 * Produces a DialogContract.Model by taking an ArticleListModel from the model provider and
 * passing it through the module's provideArticleList, which returns the same object typed as the
 * interface. create() builds the factory, and get(), provideInstance and proxyProvide form a chain
 * that ends in a null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.ArticleListModel;
import com.bradabex.hongbao.contract2.DialogContract.Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListProvideFactory implements Factory<Model> {
  private final ArticleListModule module;

  /**
   * Queried once per get(); whether that yields a new ArticleListModel each time depends on how
   * the provider is scoped.
   */
  private final Provider<ArticleListModel> modelProvider;

  public ArticleListProvideFactory(ArticleListModule module,
      Provider<ArticleListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ArticleListProvideFactory create(ArticleListModule module,
      Provider<ArticleListModel> modelProvider) {
    return new ArticleListProvideFactory(module, modelProvider);
  }

  public static Model provideInstance(ArticleListModule module,
      Provider<ArticleListModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static Model proxyProvide(ArticleListModule instance, ArticleListModel model) {
    // Since provideArticleList returns its argument, this check fails only if the provider handed
    // back null.
    return Preconditions.checkNotNull(instance.provideArticleList(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
