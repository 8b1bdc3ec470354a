/*
 * Supplies TurnoverListContract.View2 by asking MyStockModule for getMyStockView and rejecting
 * null: get calls provide, which calls proxyProvide, where the check runs. The factory stores only
 * the module, so each get reads from it again.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory<TurnoverListContract.View2> {
  private final MyStockModule module;

  public ProfileViewFactory(MyStockModule module) {
    this.module = module;
  }

  public static ProfileViewFactory create(MyStockModule module) {
    return new ProfileViewFactory(module);
  }

  public static TurnoverListContract.View2 proxyProvide(MyStockModule instance) {
    // A null from getMyStockView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMyStockView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TurnoverListContract.View2 provide(MyStockModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public TurnoverListContract.View2 get() {
    return provide(module);
  }
}
