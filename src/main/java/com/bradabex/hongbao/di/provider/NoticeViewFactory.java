/*
 * Supplies UserSearchContract.View2 by asking SearchUserModule.getView on each get() call and
 * refusing a null answer.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeViewFactory implements Factory<UserSearchContract.View2> {
  /**
   * Kept for the factory's lifetime and consulted anew on every get().
   */
  private final SearchUserModule module;

  public NoticeViewFactory(SearchUserModule module) {
    this.module = module;
  }

  public static NoticeViewFactory create(SearchUserModule module) {
    return new NoticeViewFactory(module);
  }

  public static UserSearchContract.View2 proxyProvideNoticeView(SearchUserModule instance) {
    // A null from getView becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserSearchContract.View2 provideNoticeView(SearchUserModule instance) {
    return proxyProvideNoticeView(instance);
  }

  @Override
  public UserSearchContract.View2 get() {
    return provideNoticeView(module);
  }
}
