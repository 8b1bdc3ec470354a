/*
 * Supplies a CommunityListContract.View2 from SearchVideoModule.provideSearchVideoView(), with
 * get() passing through provideInstance to proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityListContract;
import com.bradabex.hongbao.contract2.CommunityListContract.View2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawContractFactory implements Factory<CommunityListContract.View2> {
  private final SearchVideoModule module;

  public WithdrawContractFactory(SearchVideoModule module) {
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideInstance(module);
  }

  public static WithdrawContractFactory create(SearchVideoModule module) {
    return new WithdrawContractFactory(module);
  }

  public static View2 provideInstance(SearchVideoModule module) {
    return proxyProvide(module);
  }

  public static View2 proxyProvide(SearchVideoModule instance) {
    // A null from the module method throws NullPointerException carrying this message. Nothing is
    // cached, so the call repeats on every get().
    return Preconditions.checkNotNull(instance.provideSearchVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
