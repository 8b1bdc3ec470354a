/*
 * Supplies Welcome.WelcomeView by returning CreationRewardModule.provideDelegate through
 * provideProxy and provideChecked. The view is the object given to the module's constructor, so
 * every get() on one module returns that same object.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Welcome;

public final class CreationRewardViewFactory implements dagger.internal.Factory<Welcome.WelcomeView> {
  private final CreationRewardModule module;

  public CreationRewardViewFactory(CreationRewardModule module) {
    this.module = module;
  }

  @Override
  public Welcome.WelcomeView get() {
    return provideProxy(module);
  }

  public static CreationRewardViewFactory create(CreationRewardModule module) {
    return new CreationRewardViewFactory(module);
  }

  public static Welcome.WelcomeView provideProxy(CreationRewardModule instance) {
    return provideChecked(instance);
  }

  public static Welcome.WelcomeView provideChecked(CreationRewardModule instance) {
    // If the module was built with a null view, get() throws here instead of returning null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
