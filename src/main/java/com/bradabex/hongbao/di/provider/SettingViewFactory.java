/*
 * Supplies StoreSearch.StoreSearchView by calling StoreGoodsSearchModule.getView on each get() and
 * refusing a null result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.StoreSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewFactory implements Factory<StoreSearch.StoreSearchView> {
  /**
   * Held for the factory's lifetime. No view is cached between get() calls.
   */
  private final StoreGoodsSearchModule module;

  public SettingViewFactory(StoreGoodsSearchModule module) {
    this.module = module;
  }

  public static SettingViewFactory create(StoreGoodsSearchModule module) {
    return new SettingViewFactory(module);
  }

  public static StoreSearch.StoreSearchView proxyProvideSettingView(StoreGoodsSearchModule instance) {
    // checkNotNull throws NullPointerException with this message when getView returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreSearch.StoreSearchView provideSettingView(StoreGoodsSearchModule instance) {
    return proxyProvideSettingView(instance);
  }

  @Override
  public StoreSearch.StoreSearchView get() {
    return provideSettingView(module);
  }
}
