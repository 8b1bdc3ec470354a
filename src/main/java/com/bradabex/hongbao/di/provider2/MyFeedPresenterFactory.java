/*
 * Dagger factory for FeedContract.Model: get() obtains a MyFeedModel from the stored provider and
 * passes it to MyFeedModule.provideModel, returning the result once it is known not to be null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedContract;
import com.bradabex.hongbao.module.mine.model.MyFeedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFeedPresenterFactory implements Factory<FeedContract.Model> {
  private final MyFeedModule module;

  /**
   * Queried once per get(), not at construction, so building the factory does not build the model.
   */
  private final Provider<MyFeedModel> modelProvider;

  public MyFeedPresenterFactory(MyFeedModule module,
      Provider<MyFeedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyFeedPresenterFactory create(MyFeedModule module,
      Provider<MyFeedModel> modelProvider) {
    return new MyFeedPresenterFactory(module, modelProvider);
  }

  public static FeedContract.Model provideMyFeedPresenter(MyFeedModule module,
      Provider<MyFeedModel> model) {
    return proxyMyFeedPresenter(module, model.get());
  }

  public static FeedContract.Model proxyMyFeedPresenter(MyFeedModule instance,
      MyFeedModel model) {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedContract.Model get() {
    return provideMyFeedPresenter(module, modelProvider);
  }
}
