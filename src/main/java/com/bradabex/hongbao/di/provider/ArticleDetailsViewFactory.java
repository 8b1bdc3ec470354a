/*
 * Supplies CommunityCommentContract.CommunityCommentView by asking ArticleDetailsModule.getView on
 * each get() call and failing fast if it returns null. Unlike the model factories it needs no
 * provider, since the view comes straight from the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailsViewFactory implements Factory<CommunityCommentContract.CommunityCommentView> {
  private final ArticleDetailsModule module;

  public ArticleDetailsViewFactory(ArticleDetailsModule module) {
    this.module = module;
  }

  public static ArticleDetailsViewFactory create(ArticleDetailsModule module) {
    return new ArticleDetailsViewFactory(module);
  }

  public static CommunityCommentContract.CommunityCommentView proxyProvideArticleDetailsView(ArticleDetailsModule instance) {
    // A null from getView becomes a NullPointerException carrying this message rather than a null
    // injection.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityCommentContract.CommunityCommentView provideArticleDetailsView(ArticleDetailsModule instance) {
    return proxyProvideArticleDetailsView(instance);
  }

  @Override
  public CommunityCommentContract.CommunityCommentView get() {
    return provideArticleDetailsView(module);
  }
}
