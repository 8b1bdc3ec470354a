/*
 * Turns a FriendHelpSucceedModel from its provider into a Guide.GuideModel by passing it to the
 * module's provideFriendHelpSucceedModel and checking the result for null. create() and the
 * constructor take the same two arguments. get() and the static provideInstance give the same
 * result, and the static form needs no factory object.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.FriendHelpSucceedModel;
import com.bradabex.hongbao.contract2.Guide.GuideModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendHelpSucceedProvideFactory implements Factory<GuideModel> {
  private final FriendHelpSucceedModule module;

  /**
   * Consulted afresh on every get(); this factory keeps no instance between calls.
   */
  private final Provider<FriendHelpSucceedModel> modelProvider;

  public FriendHelpSucceedProvideFactory(FriendHelpSucceedModule module,
      Provider<FriendHelpSucceedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideModel get() {
    return provideInstance(module, modelProvider);
  }

  public static FriendHelpSucceedProvideFactory create(FriendHelpSucceedModule module,
      Provider<FriendHelpSucceedModel> modelProvider) {
    return new FriendHelpSucceedProvideFactory(module, modelProvider);
  }

  public static GuideModel provideInstance(FriendHelpSucceedModule module,
      Provider<FriendHelpSucceedModel> modelProvider) {
    // The provider is called before the module method, so an exception while building the model
    // propagates from here before any null check runs.
    return proxyProvide(module, modelProvider.get());
  }

  public static GuideModel proxyProvide(FriendHelpSucceedModule instance,
      FriendHelpSucceedModel model) {
    return Preconditions.checkNotNull(instance.provideFriendHelpSucceedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
