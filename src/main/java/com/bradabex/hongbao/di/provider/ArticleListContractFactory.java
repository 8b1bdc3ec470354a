/*
 * Hands out the DialogContract.View2 stored in an ArticleListModule and refuses null. get()
 * delegates to the static provideInstance, which delegates to proxyProvide, so the same lookup
 * works with or without a factory instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.DialogContract.View2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListContractFactory implements Factory<View2> {
  private final ArticleListModule module;

  public ArticleListContractFactory(ArticleListModule module) {
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideInstance(module);
  }

  public static ArticleListContractFactory create(ArticleListModule module) {
    return new ArticleListContractFactory(module);
  }

  public static View2 provideInstance(ArticleListModule module) {
    return proxyProvide(module);
  }

  public static View2 proxyProvide(ArticleListModule instance) {
    // Throws NullPointerException with this message when the module was built with a null view.
    // Nothing is cached, so every call repeats the module lookup.
    return Preconditions.checkNotNull(instance.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
