/*
 * Produces RedPacketContract.Model: get hands the stored module and modelProvider to proxyProvide,
 * which fetches one AccountManagerModel and runs it through provideWithModel. provideWithModel
 * calls the module's provideModel and rejects a null result. create and the constructor only store
 * both references, so nothing is resolved until get is called.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.RedPacketContract;
import com.bradabex.hongbao.module.mine.model.AccountManagerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerPresenterFactory implements Factory<RedPacketContract.Model> {
  private final AccountManagerModule module;
  private final Provider<AccountManagerModel> modelProvider;

  public AccountManagerPresenterFactory(AccountManagerModule module,
      Provider<AccountManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AccountManagerPresenterFactory create(AccountManagerModule module,
      Provider<AccountManagerModel> modelProvider) {
    return new AccountManagerPresenterFactory(module, modelProvider);
  }

  /**
   * Takes the provider rather than a model, so the model is resolved at the moment of the call,
   * once per call.
   */
  public static RedPacketContract.Model proxyProvide(AccountManagerModule instance,
      Provider<AccountManagerModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static RedPacketContract.Model provideWithModel(AccountManagerModule instance,
      AccountManagerModel model) {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RedPacketContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
