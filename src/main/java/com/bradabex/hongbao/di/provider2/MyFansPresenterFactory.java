/*
 * Supplies FollowerContract.Model: one MyFansModel is taken from modelProvider and passed to
 * MyFansModule.provideMyFansContract, and the result is null-checked. get routes through
 * proxyProvide and then provideWithModel. The static methods run the same chain from a module plus
 * either a provider or a ready model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowerContract;
import com.bradabex.hongbao.module.mine.model.MyFansModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFansPresenterFactory implements Factory<FollowerContract.Model> {
  private final MyFansModule module;
  private final Provider<MyFansModel> modelProvider;

  public MyFansPresenterFactory(MyFansModule module, Provider<MyFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyFansPresenterFactory create(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    return new MyFansPresenterFactory(module, modelProvider);
  }

  public static FollowerContract.Model proxyProvide(MyFansModule instance,
      Provider<MyFansModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static FollowerContract.Model provideWithModel(MyFansModule instance, MyFansModel model) {
    // provideMyFansContract is called with the resolved model. If it returns null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideMyFansContract(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowerContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
