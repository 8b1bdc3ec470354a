/*
 * Dagger factory for HomeContract.Model: get() resolves a WithdrawModel from the stored provider,
 * passes it through WithdrawModule.bindWithdraw and returns it after a null check. The static
 * create and provide methods give the same path without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.module.mine.model.WithdrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<HomeContract.Model> {
  private final WithdrawModule module;

  /**
   * Asked for a model on each get(), not at construction.
   */
  private final Provider<WithdrawModel> modelProvider;

  public WithdrawPresenterFactory(WithdrawModule module,
      Provider<WithdrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WithdrawPresenterFactory create(WithdrawModule module,
      Provider<WithdrawModel> modelProvider) {
    return new WithdrawPresenterFactory(module, modelProvider);
  }

  public static HomeContract.Model provideWithdrawPresenter(WithdrawModule module,
      Provider<WithdrawModel> model) {
    return proxyWithdrawPresenter(module, model.get());
  }

  public static HomeContract.Model proxyWithdrawPresenter(WithdrawModule instance,
      WithdrawModel model) {
    // A null from bindWithdraw becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindWithdraw(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeContract.Model get() {
    return provideWithdrawPresenter(module, modelProvider);
  }
}
