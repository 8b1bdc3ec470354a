/*
 * Supplies Welcome.WelcomeModel by handing a CreationRewardModel from modelProvider to
 * CreationRewardModule.bindModel. get() forwards to provideProxy, which resolves the provider, and
 * then to provideChecked, which calls the module. Since bindModel returns its argument unchanged,
 * the result is the provider's own instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Welcome;
import com.bradabex.hongbao.module.main.model.CreationRewardModel;

import javax.inject.Provider;

public final class CreationRewardPresenterFactory implements dagger.internal.Factory<Welcome.WelcomeModel> {
  private final CreationRewardModule module;

  private final Provider<CreationRewardModel> modelProvider;

  public CreationRewardPresenterFactory(CreationRewardModule module,
      Provider<CreationRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Welcome.WelcomeModel get() {
    return provideProxy(module, modelProvider);
  }

  public static CreationRewardPresenterFactory create(CreationRewardModule module,
      Provider<CreationRewardModel> modelProvider) {
    return new CreationRewardPresenterFactory(module, modelProvider);
  }

  public static Welcome.WelcomeModel provideProxy(CreationRewardModule instance,
      Provider<CreationRewardModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static Welcome.WelcomeModel provideChecked(CreationRewardModule instance,
      CreationRewardModel model) {
    // bindModel passes its argument straight back, so this check fails only when modelProvider
    // itself yields null.
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
