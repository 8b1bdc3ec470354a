/*
 * Supplies IncomeContract.Model from BannerMyGoldModule. get requests a MyGoldModel from
 * modelProvider and passes it to provideMyGold, which returns it as the interface type. It shares
 * its module type with BannerBindingFactory and MyGoldViewFactory, so one module instance can back
 * all three bindings.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.module.mine.model.MyGoldModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGoldBindingFactory implements Factory<IncomeContract.Model> {
  private final BannerMyGoldModule module;
  private final Provider<MyGoldModel> modelProvider;

  public MyGoldBindingFactory(BannerMyGoldModule module, Provider<MyGoldModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyGoldBindingFactory create(BannerMyGoldModule module, Provider<MyGoldModel> modelProvider) {
    return new MyGoldBindingFactory(module, modelProvider);
  }

  public static IncomeContract.Model provideInstance(BannerMyGoldModule module, Provider<MyGoldModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static IncomeContract.Model proxyProvide(BannerMyGoldModule module, MyGoldModel model) {
    // Throws a NullPointerException with this message if provideMyGold returns null, that is, if
    // the MyGoldModel given is null.
    return Preconditions.checkNotNull(module.provideMyGold(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IncomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
