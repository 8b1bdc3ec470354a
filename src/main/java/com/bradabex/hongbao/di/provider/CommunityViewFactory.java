/*
 * Supplies MarketChartContract.View2 by calling MarketFigureModule.getView on every get() and
 * refusing a null result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.MarketChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityViewFactory implements Factory<MarketChartContract.View2> {
  /**
   * The factory's only state. get() reads it each time and caches nothing.
   */
  private final MarketFigureModule module;

  public CommunityViewFactory(MarketFigureModule module) {
    this.module = module;
  }

  public static CommunityViewFactory create(MarketFigureModule module) {
    return new CommunityViewFactory(module);
  }

  public static MarketChartContract.View2 proxyProvideCommunityView(MarketFigureModule instance) {
    // If getView returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketChartContract.View2 provideCommunityView(MarketFigureModule instance) {
    return proxyProvideCommunityView(instance);
  }

  @Override
  public MarketChartContract.View2 get() {
    return provideCommunityView(module);
  }
}
