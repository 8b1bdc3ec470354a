/*
 * Supplies UnionAdPage.UnionAdPageModel by feeding a SignDialogModel from modelProvider to
 * SignDialogModule.provideModel. The path runs from get() to provideProxy, which unwraps the
 * provider, and then to provideChecked, which calls the module and turns a null into a
 * NullPointerException. The same module type also backs SignDialogViewFactory and
 * TTAdPresenterFactory, each of which calls a different module method.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdPage;
import com.bradabex.hongbao.module.main.model.SignDialogModel;

import javax.inject.Provider;

public final class SignDialogPresenterFactory implements dagger.internal.Factory<UnionAdPage.UnionAdPageModel> {
  private final SignDialogModule module;

  private final Provider<SignDialogModel> modelProvider;

  public SignDialogPresenterFactory(SignDialogModule module,
      Provider<SignDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnionAdPage.UnionAdPageModel get() {
    return provideProxy(module, modelProvider);
  }

  public static SignDialogPresenterFactory create(SignDialogModule module,
      Provider<SignDialogModel> modelProvider) {
    return new SignDialogPresenterFactory(module, modelProvider);
  }

  public static UnionAdPage.UnionAdPageModel provideProxy(SignDialogModule instance,
      Provider<SignDialogModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static UnionAdPage.UnionAdPageModel provideChecked(SignDialogModule instance,
      SignDialogModel model) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
