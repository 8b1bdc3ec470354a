/*
 * Supplies a Guide.GuideView by calling provideFriendHelpSucceedView() on a
 * FriendHelpSucceedModule. Both get() and provideInstance end in proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Guide.GuideView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendHelpContractFactory implements Factory<GuideView> {
  private final FriendHelpSucceedModule module;

  public FriendHelpContractFactory(FriendHelpSucceedModule module) {
    this.module = module;
  }

  @Override
  public GuideView get() {
    return provideInstance(module);
  }

  public static FriendHelpContractFactory create(FriendHelpSucceedModule module) {
    return new FriendHelpContractFactory(module);
  }

  public static GuideView provideInstance(FriendHelpSucceedModule module) {
    return proxyProvide(module);
  }

  public static GuideView proxyProvide(FriendHelpSucceedModule instance) {
    // Whatever the module method returns is checked here; a null result raises
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideFriendHelpSucceedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
