/*
 * Dagger members injector for the download list activity. Each injectMembers call takes one
 * presenter from the provider and hands it to the base activity helper, which stores it on the
 * activity. The static create method only wraps the provider.
 */
package com.bradabex.hongbao.module.task.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.task.presenter.DownApkListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownApkListActivityMembersInjector implements MembersInjector<DownApkListActivity> {
  private final Provider<DownApkListPresenter> presenterProvider;

  public DownApkListActivityMembersInjector(Provider<DownApkListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownApkListActivity> create(
      Provider<DownApkListPresenter> presenterProvider) {
    return new DownApkListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownApkListActivity instance) {
    // The provider decides whether this presenter is new or shared; this class only passes it on.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
