/*
 * Dagger factory for CommunityContract.Model: each get() pulls a PersonalCenterModel from the
 * stored provider and passes it to PersonalCenterModule.provideModel, returning the result only if
 * it is not null. The static helpers run the same path for callers holding the module and provider
 * directly.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.CommunityContract;
import com.bradabex.hongbao.module.mine.model.PersonalCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalCenterPresenterFactory implements Factory<CommunityContract.Model> {
  private final PersonalCenterModule module;

  private final Provider<PersonalCenterModel> modelProvider;

  public PersonalCenterPresenterFactory(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PersonalCenterPresenterFactory create(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    return new PersonalCenterPresenterFactory(module, modelProvider);
  }

  public static CommunityContract.Model providePersonalCenterPresenter(PersonalCenterModule module,
      Provider<PersonalCenterModel> model) {
    // The model is obtained before the module is called, and anew on every call.
    return proxyPersonalCenterPresenter(module, model.get());
  }

  public static CommunityContract.Model proxyPersonalCenterPresenter(
      PersonalCenterModule instance, PersonalCenterModel model) {
    // Throws NullPointerException when provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommunityContract.Model get() {
    return providePersonalCenterPresenter(module, modelProvider);
  }
}
