/*
 * Dagger factory whose get() passes through provideMessageService and proxyMessageService to
 * InputInviteModule.provideView, returning that LogoutContract.View2 or throwing when it is null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LogoutContract.View2 from InputInviteModule.provideView and takes no Provider inputs.
 */
public final class MessageServiceFactory implements Factory<LogoutContract.View2> {
  /**
   * Fixed at construction; each get() calls its provideView again, so the factory holds no view of
   * its own.
   */
  private final InputInviteModule module;

  public MessageServiceFactory(InputInviteModule module) {
    this.module = module;
  }

  public static MessageServiceFactory create(InputInviteModule module) {
    return new MessageServiceFactory(module);
  }

  /**
   * Same result as get(), usable without a factory instance.
   */
  public static LogoutContract.View2 provideMessageService(InputInviteModule instance) {
    return proxyMessageService(instance);
  }

  public static LogoutContract.View2 proxyMessageService(InputInviteModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogoutContract.View2 get() {
    return provideMessageService(module);
  }
}
