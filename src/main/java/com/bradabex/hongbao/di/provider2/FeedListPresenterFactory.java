/*
 * Builds UserInfoContract.Model: get forwards the stored FeedListModule and MyFeedListModel
 * provider to proxyProvide. proxyProvide resolves one model and hands it to provideWithModel,
 * where the module's provideModel result is null-checked. The static methods run the same chain
 * from a module plus either a provider or a ready model, without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserInfoContract;
import com.bradabex.hongbao.module.mine.model.MyFeedListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedListPresenterFactory implements Factory<UserInfoContract.Model> {
  private final FeedListModule module;
  private final Provider<MyFeedListModel> modelProvider;

  public FeedListPresenterFactory(FeedListModule module, Provider<MyFeedListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FeedListPresenterFactory create(FeedListModule module,
      Provider<MyFeedListModel> modelProvider) {
    return new FeedListPresenterFactory(module, modelProvider);
  }

  public static UserInfoContract.Model proxyProvide(FeedListModule instance,
      Provider<MyFeedListModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static UserInfoContract.Model provideWithModel(FeedListModule instance,
      MyFeedListModel model) {
    // A null from provideModel raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInfoContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
