/*
 * Supplies StockContract.View2 from StockListModule.getStockListView: get calls provide, provide
 * calls proxyProvide, and proxyProvide throws if the view is null. Only the module reference is
 * kept, so each call returns whatever the module gives at that time.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.StockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityViewFactory implements Factory<StockContract.View2> {
  private final StockListModule module;

  public SecurityViewFactory(StockListModule module) {
    this.module = module;
  }

  public static SecurityViewFactory create(StockListModule module) {
    return new SecurityViewFactory(module);
  }

  public static StockContract.View2 proxyProvide(StockListModule instance) {
    // Throws NullPointerException with this message on a null view.
    return Preconditions.checkNotNull(instance.getStockListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockContract.View2 provide(StockListModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public StockContract.View2 get() {
    return provide(module);
  }
}
