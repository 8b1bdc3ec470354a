/*
 * Dagger factory for IdiomSubmit.IdiomSubmitView backed by PublishVideoModule. Every route ends in
 * proxyProvideService, which calls getPresenter and checks the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.IdiomSubmit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IdiomSubmit.IdiomSubmitView returned by PublishVideoModule.getPresenter, and reads it again on
 * each get().
 */
public final class RankingServiceFactory implements Factory<IdiomSubmit.IdiomSubmitView> {
  /**
   * The same module type that PublishVideoModelFactory uses; here only getPresenter is called on
   * it.
   */
  private final PublishVideoModule module;

  public RankingServiceFactory(PublishVideoModule module) {
    this.module = module;
  }

  @Override
  public IdiomSubmit.IdiomSubmitView get() {
    return provideInstance(module);
  }

  public static RankingServiceFactory create(PublishVideoModule module) {
    return new RankingServiceFactory(module);
  }

  public static IdiomSubmit.IdiomSubmitView provideInstance(PublishVideoModule module) {
    return proxyProvideService(module);
  }

  public static IdiomSubmit.IdiomSubmitView proxyProvideService(PublishVideoModule instance) {
    // A null from getPresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
