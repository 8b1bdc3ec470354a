/*
 * Dagger members injector that fills the presenter of a generic bottom dialog fragment. Each
 * injectMembers call takes one presenter from the provider and hands it to injectPresenter, which
 * writes the presenter field directly. injectPresenter can also be called on its own with a
 * presenter that is already built.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseBottomDialogFragmentInjector<P extends IPresenter>
    implements MembersInjector<BaseBottomDialogFragment<P>> {
  private final Provider<P> provider;

  public BaseBottomDialogFragmentInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<BaseBottomDialogFragment<P>> create(
      Provider<P> provider) {
    return new BaseBottomDialogFragmentInjector<>(provider);
  }

  @Override
  public void injectMembers(BaseBottomDialogFragment<P> instance) {
    injectPresenter(instance, provider.get());
  }

  public static <P extends IPresenter> void injectPresenter(
      BaseBottomDialogFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
