/*
 * Provides a UserInfoContract.View2 by calling MineModule.provideMineView(), going through get(),
 * provideInstance and proxyProvide in turn.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.contract2.UserInfoContract.View2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskContractFactory implements Factory<UserInfoContract.View2> {
  private final MineModule module;

  public TaskContractFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideInstance(module);
  }

  public static TaskContractFactory create(MineModule module) {
    return new TaskContractFactory(module);
  }

  public static View2 provideInstance(MineModule module) {
    return proxyProvide(module);
  }

  public static View2 proxyProvide(MineModule instance) {
    // If provideMineView() yields null, this throws NullPointerException with this message. The
    // lookup is repeated on every get().
    return Preconditions.checkNotNull(instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
