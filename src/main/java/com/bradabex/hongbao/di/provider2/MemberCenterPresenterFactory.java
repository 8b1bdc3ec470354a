/*
 * Wraps MemberCenterModule.provideMemberCenter as a Dagger Factory for VipContract.Model. get()
 * asks the MemberCenterModel provider for a model, hands it to the module and checks that the
 * result is not null. create and the two static provide methods expose the same chain to code that
 * holds a module but no factory.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VipContract;
import com.bradabex.hongbao.module.mine.model.MemberCenterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterPresenterFactory implements Factory<VipContract.Model> {
  private final MemberCenterModule module;

  private final Provider<MemberCenterModel> modelProvider;

  public MemberCenterPresenterFactory(MemberCenterModule module,
      Provider<MemberCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MemberCenterPresenterFactory create(MemberCenterModule module,
      Provider<MemberCenterModel> modelProvider) {
    return new MemberCenterPresenterFactory(module, modelProvider);
  }

  public static VipContract.Model providePresenterFrom(MemberCenterModule module,
      Provider<MemberCenterModel> modelProvider) {
    // The provider is called on every get(), so whether repeated requests share one model is up to
    // that provider, not this class.
    return providePresenter(module, modelProvider.get());
  }

  public static VipContract.Model providePresenter(MemberCenterModule module,
      MemberCenterModel model) {
    // The call order is provider first, then module, then null check.
    return Preconditions.checkNotNull(module.provideMemberCenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VipContract.Model get() {
    return providePresenterFrom(module, modelProvider);
  }
}
