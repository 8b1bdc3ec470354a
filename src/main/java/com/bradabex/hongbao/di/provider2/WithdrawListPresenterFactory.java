/*
 * Dagger factory for WithdrawContract.Model: each get() pulls a WithdrawListModel from the stored
 * provider, hands it to WithdrawListModule.provideModel and returns the result after a null check.
 * The static methods let callers holding the module and provider run the same two steps directly.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.WithdrawContract;
import com.bradabex.hongbao.module.mine.model.WithdrawListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawListPresenterFactory implements Factory<WithdrawContract.Model> {
  private final WithdrawListModule module;

  /**
   * Resolved lazily, once per get(), so building the factory does not build a model.
   */
  private final Provider<WithdrawListModel> modelProvider;

  public WithdrawListPresenterFactory(
      WithdrawListModule module,
      Provider<WithdrawListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WithdrawListPresenterFactory create(
      WithdrawListModule module,
      Provider<WithdrawListModel> modelProvider) {
    return new WithdrawListPresenterFactory(module, modelProvider);
  }

  public static WithdrawContract.Model provideWithdrawListPresenter(WithdrawListModule module,
      Provider<WithdrawListModel> model) {
    return proxyWithdrawListPresenter(module, model.get());
  }

  public static WithdrawContract.Model proxyWithdrawListPresenter(WithdrawListModule instance,
      WithdrawListModel model) {
    // Throws NullPointerException if provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawContract.Model get() {
    return provideWithdrawListPresenter(module, modelProvider);
  }
}
