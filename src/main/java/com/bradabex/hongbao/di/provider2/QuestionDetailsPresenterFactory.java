/*
 * Wraps QuestionDetailsModule.provideQuestionDetails as a Dagger Factory for
 * ActivityContract.Model. Each get() draws a QuestionDetailsModel from modelProvider, passes it to
 * that module method and checks that the result is not null. The static create and provide methods
 * repeat this chain for callers without an instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.ActivityContract;
import com.bradabex.hongbao.module.mine.model.QuestionDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionDetailsPresenterFactory implements Factory<ActivityContract.Model> {
  private final QuestionDetailsModule module;

  private final Provider<QuestionDetailsModel> modelProvider;

  public QuestionDetailsPresenterFactory(QuestionDetailsModule module,
      Provider<QuestionDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static QuestionDetailsPresenterFactory create(QuestionDetailsModule module,
      Provider<QuestionDetailsModel> modelProvider) {
    return new QuestionDetailsPresenterFactory(module, modelProvider);
  }

  public static ActivityContract.Model providePresenterFrom(QuestionDetailsModule module,
      Provider<QuestionDetailsModel> modelProvider) {
    // The provider is called afresh on every get(), and this class caches nothing between calls.
    return providePresenter(module, modelProvider.get());
  }

  public static ActivityContract.Model providePresenter(QuestionDetailsModule module,
      QuestionDetailsModel model) {
    // A null result from provideQuestionDetails raises NullPointerException with this message, so
    // null is never injected.
    return Preconditions.checkNotNull(module.provideQuestionDetails(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityContract.Model get() {
    return providePresenterFrom(module, modelProvider);
  }
}
