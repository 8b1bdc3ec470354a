/*
 * Supplies SmallVideo2.SmallVideoView by calling SmallVideoModule.provideView on each get(), which
 * returns the view the module was built with.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SmallVideo2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallVideoViewFactory implements Factory<SmallVideo2.SmallVideoView> {
  private final SmallVideoModule module;

  public SmallVideoViewFactory(SmallVideoModule module) {
    this.module = module;
  }

  @Override
  public SmallVideo2.SmallVideoView get() {
    return provideChecked(module);
  }

  public static SmallVideoViewFactory create(SmallVideoModule module) {
    return new SmallVideoViewFactory(module);
  }

  public static SmallVideo2.SmallVideoView provideDelegate(SmallVideoModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmallVideo2.SmallVideoView provideChecked(SmallVideoModule instance) {
    // Forwards to provideDelegate with no extra step; get() enters here.
    return provideDelegate(instance);
  }
}
