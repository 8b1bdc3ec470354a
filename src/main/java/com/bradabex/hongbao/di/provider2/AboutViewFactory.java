/*
 * Returns the VersionContract.View2 held by AboutModule: get calls provide, which calls
 * proxyProvide, which reads provideView and rejects null. Nothing is cached here, so each call
 * returns the module's current reference.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewFactory implements Factory<VersionContract.View2> {
  private final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  public static AboutViewFactory create(AboutModule module) {
    return new AboutViewFactory(module);
  }

  public static VersionContract.View2 proxyProvide(AboutModule instance) {
    // A module built with a null view makes this throw NullPointerException on get, not when the
    // module is constructed.
    return Preconditions.checkNotNull(instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VersionContract.View2 provide(AboutModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public VersionContract.View2 get() {
    return provide(module);
  }
}
