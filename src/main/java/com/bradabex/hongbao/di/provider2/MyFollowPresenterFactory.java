/*
 * Dagger factory for FollowingContract.Model: get() resolves a MyFollowModel from the stored
 * provider, passes it through MyFollowModule.bindMyFollow and null-checks the result. The create
 * and static provide methods expose the same steps without a factory or an already resolved model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowingContract;
import com.bradabex.hongbao.module.mine.model.MyFollowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFollowPresenterFactory implements Factory<FollowingContract.Model> {
  private final MyFollowModule module;

  private final Provider<MyFollowModel> modelProvider;

  public MyFollowPresenterFactory(MyFollowModule module,
      Provider<MyFollowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyFollowPresenterFactory create(MyFollowModule module,
      Provider<MyFollowModel> modelProvider) {
    return new MyFollowPresenterFactory(module, modelProvider);
  }

  public static FollowingContract.Model provideMyFollowPresenter(MyFollowModule module,
      Provider<MyFollowModel> model) {
    // Resolves the provider first, so an exception while building the model surfaces here, before
    // the module is reached.
    return proxyMyFollowPresenter(module, model.get());
  }

  public static FollowingContract.Model proxyMyFollowPresenter(MyFollowModule instance,
      MyFollowModel model) {
    // Null becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.bindMyFollow(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowingContract.Model get() {
    return provideMyFollowPresenter(module, modelProvider);
  }
}
