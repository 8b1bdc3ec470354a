/*
 * Dagger factory for CommunityContract.View2 that calls PersonalCenterModule.provideView on each
 * get() and throws NullPointerException if it returns null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterServiceFactory implements Factory<CommunityContract.View2> {
  /**
   * Kept for the factory's lifetime; the factory stores no view, so each get() reflects what
   * provideView returns at that moment.
   */
  private final PersonalCenterModule module;

  public PersonalCenterServiceFactory(PersonalCenterModule module) {
    this.module = module;
  }

  public static PersonalCenterServiceFactory create(PersonalCenterModule module) {
    return new PersonalCenterServiceFactory(module);
  }

  /**
   * Same as get() for callers without a factory.
   */
  public static CommunityContract.View2 providePersonalCenterService(PersonalCenterModule instance) {
    return proxyPersonalCenterService(instance);
  }

  public static CommunityContract.View2 proxyPersonalCenterService(PersonalCenterModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommunityContract.View2 get() {
    return providePersonalCenterService(module);
  }
}
