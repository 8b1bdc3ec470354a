/*
 * Returns the HelpContract.View2 that HelpModule was built with, via get, provide and then
 * proxyProvide. proxyProvide reads provideView, and a null value throws NullPointerException. The
 * factory keeps no copy or cache of the view.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.HelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpViewFactory implements Factory<HelpContract.View2> {
  private final HelpModule module;

  public HelpViewFactory(HelpModule module) {
    this.module = module;
  }

  public static HelpViewFactory create(HelpModule module) {
    return new HelpViewFactory(module);
  }

  public static HelpContract.View2 proxyProvide(HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelpContract.View2 provide(HelpModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public HelpContract.View2 get() {
    return provide(module);
  }
}
