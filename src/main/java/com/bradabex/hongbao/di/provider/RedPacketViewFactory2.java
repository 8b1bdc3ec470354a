/*
 * Supplies ResponseActionContract.View2 from ScripInfoModule.provideView, with get() calling
 * provideProxy and provideProxy calling provideChecked. A null from the module is turned into a
 * NullPointerException carrying the shown message. The module is the factory's only field, and
 * each get() queries it anew.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ResponseActionContract;

public final class RedPacketViewFactory2 implements dagger.internal.Factory<ResponseActionContract.View2> {
  private final ScripInfoModule module;

  public RedPacketViewFactory2(ScripInfoModule module) {
    this.module = module;
  }

  @Override
  public ResponseActionContract.View2 get() {
    return provideProxy(module);
  }

  public static RedPacketViewFactory2 create(ScripInfoModule module) {
    return new RedPacketViewFactory2(module);
  }

  public static ResponseActionContract.View2 provideProxy(ScripInfoModule instance) {
    return provideChecked(instance);
  }

  public static ResponseActionContract.View2 provideChecked(ScripInfoModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
