/*
 * Supplies CommunityCommentContract.Model by handing an ArticleDetailsModel from modelProvider to
 * ArticleDetailsModule.bindModel and rejecting a null result. get() delegates to
 * provideArticleDetailsModel, which pulls the model and passes it to
 * proxyProvideArticleDetailsModel, where the null check happens.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailsModelFactory implements Factory<CommunityCommentContract.Model> {
  private final ArticleDetailsModule module;

  /**
   * Asked once per get() call. The factory keeps no model of its own, so whether each call sees a
   * new instance depends on this provider.
   */
  private final Provider<ArticleDetailsModel> modelProvider;

  public ArticleDetailsModelFactory(ArticleDetailsModule module, Provider<ArticleDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ArticleDetailsModelFactory create(ArticleDetailsModule module, Provider<ArticleDetailsModel> modelProvider) {
    return new ArticleDetailsModelFactory(module, modelProvider);
  }

  public static CommunityCommentContract.Model proxyProvideArticleDetailsModel(ArticleDetailsModule instance, ArticleDetailsModel model) {
    // checkNotNull throws NullPointerException with this message when bindModel returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityCommentContract.Model provideArticleDetailsModel(ArticleDetailsModule instance, Provider<ArticleDetailsModel> modelProvider) {
    return proxyProvideArticleDetailsModel(instance, modelProvider.get());
  }

  @Override
  public CommunityCommentContract.Model get() {
    return provideArticleDetailsModel(module, modelProvider);
  }
}
