/*
 * Exposes the view stored in a ComplainModule as a Dagger Factory, so every get() returns the
 * object the module was built with.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainViewFactory implements Factory<UploadContract.View2> {
  private final ComplainModule module;

  public ComplainViewFactory(ComplainModule module) {
    this.module = module;
  }

  public static ComplainViewFactory create(ComplainModule module) {
    return new ComplainViewFactory(module);
  }

  public static UploadContract.View2 provideViewFrom(ComplainModule module) {
    return provideView(module);
  }

  public static UploadContract.View2 provideView(ComplainModule module) {
    // A module built with a null view makes this throw NullPointerException with the message
    // below, so the fault shows when the view is injected rather than when it is first used.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadContract.View2 get() {
    return provideViewFrom(module);
  }
}
