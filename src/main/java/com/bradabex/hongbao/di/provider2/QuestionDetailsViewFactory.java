/*
 * Presents QuestionDetailsModule.getView() as a Dagger Factory for ActivityContract.View2; get(),
 * provideViewFrom and provideView all end in that one call.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.ActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionDetailsViewFactory implements Factory<ActivityContract.View2> {
  private final QuestionDetailsModule module;

  public QuestionDetailsViewFactory(QuestionDetailsModule module) {
    this.module = module;
  }

  public static QuestionDetailsViewFactory create(QuestionDetailsModule module) {
    return new QuestionDetailsViewFactory(module);
  }

  public static ActivityContract.View2 provideViewFrom(QuestionDetailsModule module) {
    return provideView(module);
  }

  public static ActivityContract.View2 provideView(QuestionDetailsModule module) {
    // Whatever getView() returns is passed through, except that null throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityContract.View2 get() {
    return provideViewFrom(module);
  }
}
