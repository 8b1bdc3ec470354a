/*
 * Dagger factory that produces the HomepageContract.Model binding from a StealMoneyModel. get
 * calls provideInstance, which pulls a model from the supplied provider on every call and passes
 * it through proxyProvideModel to the module's provideModel. The factory stores only the module
 * and the provider, so sharing of the model depends entirely on that provider.
 */
package com.bradabex.hongbao.task.downapk.di.module;

import com.bradabex.hongbao.module.task.model.StealMoneyModel;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StealMoneyModelFactory implements Factory<HomepageContract.Model> {
  private final StealMoneyModule module;

  private final Provider<StealMoneyModel> stealMoneyModelProvider;

  public StealMoneyModelFactory(
      StealMoneyModule module, Provider<StealMoneyModel> stealMoneyModelProvider) {
    this.module = module;
    this.stealMoneyModelProvider = stealMoneyModelProvider;
  }

  @Override
  public HomepageContract.Model get() {
    return provideInstance(module, stealMoneyModelProvider);
  }

  public static HomepageContract.Model provideInstance(
      StealMoneyModule module, Provider<StealMoneyModel> stealMoneyModelProvider) {
    return proxyProvideModel(module, stealMoneyModelProvider.get());
  }

  public static StealMoneyModelFactory create(
      StealMoneyModule module, Provider<StealMoneyModel> stealMoneyModelProvider) {
    return new StealMoneyModelFactory(module, stealMoneyModelProvider);
  }

  public static HomepageContract.Model proxyProvideModel(
      StealMoneyModule instance, StealMoneyModel model) {
    // A null from the module's provideModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
