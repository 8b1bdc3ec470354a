/*
 * Supplies EventDetail.EventDetailModel. Each get() takes a FriendHelpModel from modelProvider,
 * passes it to FriendHelpModule.bindModel, then checks the outcome for null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.EventDetail;
import com.bradabex.hongbao.module.main.model.FriendHelpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendHelpModelFactory implements Factory<EventDetail.EventDetailModel> {
  private final FriendHelpModule module;

  /**
   * Called on every get(), so object identity across calls follows this provider, not this
   * factory.
   */
  private final Provider<FriendHelpModel> modelProvider;

  public FriendHelpModelFactory(FriendHelpModule module, Provider<FriendHelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FriendHelpModelFactory create(FriendHelpModule module, Provider<FriendHelpModel> modelProvider) {
    return new FriendHelpModelFactory(module, modelProvider);
  }

  public static EventDetail.EventDetailModel proxyProvideFriendHelpModel(FriendHelpModule instance, FriendHelpModel model) {
    // A null from bindModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventDetail.EventDetailModel provideFriendHelpModel(FriendHelpModule instance, Provider<FriendHelpModel> modelProvider) {
    return proxyProvideFriendHelpModel(instance, modelProvider.get());
  }

  @Override
  public EventDetail.EventDetailModel get() {
    return provideFriendHelpModel(module, modelProvider);
  }
}
