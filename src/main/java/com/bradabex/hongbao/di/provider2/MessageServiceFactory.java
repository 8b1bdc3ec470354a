package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LogoutContract.View2 from MessageModule.provideView and takes no Provider inputs.
 */
public final class MessageServiceFactory implements Factory<LogoutContract.View2> {
  private final MessageModule module;

  public MessageServiceFactory(MessageModule module) {
    this.module = module;
  }

  public static MessageServiceFactory create(MessageModule module) {
    return new MessageServiceFactory(module);
  }

  public static LogoutContract.View2 provideMessageService(MessageModule instance) {
    return proxyMessageService(instance);
  }

  public static LogoutContract.View2 proxyMessageService(MessageModule instance) {
    // A null from provideView throws NullPointerException here, each time get() runs, not at
    // construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogoutContract.View2 get() {
    return provideMessageService(module);
  }
}
