/*
 * Wraps MyLikeModule.provideMyLike as a Dagger Factory for BlankContract.Model. Each get() takes a
 * MyLikeModel from modelProvider, passes it to that module method and refuses a null result. The
 * static create and provide methods repeat the chain for callers without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.BlankContract;
import com.bradabex.hongbao.module.mine.model.MyLikeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLikePresenterFactory implements Factory<BlankContract.Model> {
  private final MyLikeModule module;

  private final Provider<MyLikeModel> modelProvider;

  public MyLikePresenterFactory(MyLikeModule module, Provider<MyLikeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyLikePresenterFactory create(
      MyLikeModule module, Provider<MyLikeModel> modelProvider) {
    return new MyLikePresenterFactory(module, modelProvider);
  }

  public static BlankContract.Model providePresenterFrom(
      MyLikeModule module, Provider<MyLikeModel> modelProvider) {
    // The provider is asked again on every call, and nothing is kept in this class.
    return providePresenter(module, modelProvider.get());
  }

  public static BlankContract.Model providePresenter(
      MyLikeModule module, MyLikeModel model) {
    // A null from provideMyLike throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyLike(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankContract.Model get() {
    return providePresenterFrom(module, modelProvider);
  }
}
