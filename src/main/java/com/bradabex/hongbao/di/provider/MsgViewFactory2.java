/*
 * Supplies ReportContract.View2 from MsgModule.provideView, passing through provideProxy to
 * provideChecked, which throws a NullPointerException if the module gives null. Each get() calls
 * provideView again, since the factory keeps no copy of the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ReportContract;

public final class MsgViewFactory2 implements dagger.internal.Factory<ReportContract.View2> {
  private final MsgModule module;

  public MsgViewFactory2(MsgModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View2 get() {
    return provideProxy(module);
  }

  public static MsgViewFactory2 create(MsgModule module) {
    return new MsgViewFactory2(module);
  }

  public static ReportContract.View2 provideProxy(MsgModule instance) {
    return provideChecked(instance);
  }

  public static ReportContract.View2 provideChecked(MsgModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
