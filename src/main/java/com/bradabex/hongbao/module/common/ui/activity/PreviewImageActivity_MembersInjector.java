/*
 * Dagger members injector for PreviewImageActivity. It holds a provider of PreviewImagePresenter,
 * and on each injectMembers call it takes one presenter from the provider and passes it, with the
 * activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.common.presenter.PreviewImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewImageActivity_MembersInjector implements MembersInjector<PreviewImageActivity> {
  private final Provider<PreviewImagePresenter> presenterProvider;

  public PreviewImageActivity_MembersInjector(Provider<PreviewImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewImageActivity> create(
      Provider<PreviewImagePresenter> presenterProvider) {
    return new PreviewImageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreviewImageActivity instance) {
    // get() is called on every injection, so the provider's scoping decides whether the same
    // presenter is reused.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
