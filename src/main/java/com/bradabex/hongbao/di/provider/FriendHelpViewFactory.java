/*
 * Supplies EventDetail.EventDetailView by calling FriendHelpModule.getView on each get() and
 * rejecting null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.EventDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendHelpViewFactory implements Factory<EventDetail.EventDetailView> {
  /**
   * Held for the factory's lifetime. Each get() asks it again.
   */
  private final FriendHelpModule module;

  public FriendHelpViewFactory(FriendHelpModule module) {
    this.module = module;
  }

  public static FriendHelpViewFactory create(FriendHelpModule module) {
    return new FriendHelpViewFactory(module);
  }

  public static EventDetail.EventDetailView proxyProvideFriendHelpView(FriendHelpModule instance) {
    // checkNotNull throws NullPointerException with this message when getView yields null, so no
    // null view is injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventDetail.EventDetailView provideFriendHelpView(FriendHelpModule instance) {
    return proxyProvideFriendHelpView(instance);
  }

  @Override
  public EventDetail.EventDetailView get() {
    return provideFriendHelpView(module);
  }
}
