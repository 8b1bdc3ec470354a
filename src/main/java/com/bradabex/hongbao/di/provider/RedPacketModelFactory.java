/*
 * Supplies FeedDetailContract.Model for RedPacketModule. Each get() takes a RedPacketModel from
 * modelProvider and passes it through RedPacketModule.provideRedPacketModel, which returns it
 * unchanged.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.module.main.model.RedPacketModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPacketModelFactory implements Factory<FeedDetailContract.Model> {
  private final RedPacketModule module;

  private final Provider<RedPacketModel> modelProvider;

  public RedPacketModelFactory(RedPacketModule module, Provider<RedPacketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RedPacketModelFactory create(RedPacketModule module, Provider<RedPacketModel> modelProvider) {
    return new RedPacketModelFactory(module, modelProvider);
  }

  public static FeedDetailContract.Model proxyProvideRedPacketModel(RedPacketModule instance, RedPacketModel model) {
    // With provideRedPacketModel acting as identity, a provider returning model M makes get()
    // return M. A provider returning null makes this line throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideRedPacketModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedDetailContract.Model provideRedPacketModel(RedPacketModule instance, Provider<RedPacketModel> modelProvider) {
    return proxyProvideRedPacketModel(instance, modelProvider.get());
  }

  @Override
  public FeedDetailContract.Model get() {
    return provideRedPacketModel(module, modelProvider);
  }
}
