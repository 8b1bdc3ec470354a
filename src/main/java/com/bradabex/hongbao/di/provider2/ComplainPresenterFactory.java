/*
 * Turns ComplainModule.providePresenter into a Dagger Factory for UploadContract.Model. Each get()
 * takes a ComplainModel from the injected provider, passes it through the module and rejects a
 * null result. The static create and provide methods run that same chain for callers that hold a
 * module but no factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UploadContract;
import com.bradabex.hongbao.module.mine.model.ComplainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainPresenterFactory implements Factory<UploadContract.Model> {
  private final ComplainModule module;

  private final Provider<ComplainModel> modelProvider;

  public ComplainPresenterFactory(ComplainModule module, Provider<ComplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ComplainPresenterFactory create(
      ComplainModule module, Provider<ComplainModel> modelProvider) {
    return new ComplainPresenterFactory(module, modelProvider);
  }

  public static UploadContract.Model providePresenterFrom(
      ComplainModule module, Provider<ComplainModel> modelProvider) {
    // The provider is asked on every call and nothing is kept here, so whether two calls share a
    // model depends only on that provider.
    return providePresenter(module, modelProvider.get());
  }

  public static UploadContract.Model providePresenter(
      ComplainModule module, ComplainModel model) {
    // If the provider yields null, the module passes it straight back and this check throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadContract.Model get() {
    return providePresenterFrom(module, modelProvider);
  }
}
