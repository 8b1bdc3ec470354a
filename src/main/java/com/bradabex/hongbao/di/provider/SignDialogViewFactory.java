/*
 * Supplies UnionAdPage.UnionAdPageView from SignDialogModule.provideView, routing get() through
 * provideProxy to provideChecked. A null view from the module causes a NullPointerException with
 * the shown message rather than a null return. Only the module is stored.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdPage;

public final class SignDialogViewFactory implements dagger.internal.Factory<UnionAdPage.UnionAdPageView> {
  private final SignDialogModule module;

  public SignDialogViewFactory(SignDialogModule module) {
    this.module = module;
  }

  @Override
  public UnionAdPage.UnionAdPageView get() {
    return provideProxy(module);
  }

  public static SignDialogViewFactory create(SignDialogModule module) {
    return new SignDialogViewFactory(module);
  }

  public static UnionAdPage.UnionAdPageView provideProxy(SignDialogModule instance) {
    return provideChecked(instance);
  }

  public static UnionAdPage.UnionAdPageView provideChecked(SignDialogModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
