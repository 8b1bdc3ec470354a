/*
 * Injects a QRCodePresenter into a QRCodeActivity by taking one from the stored provider at
 * injection time and handing it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.QRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeActivityMembersInjector implements MembersInjector<QRCodeActivity> {
  private final Provider<QRCodePresenter> presenterProvider;

  public QRCodeActivityMembersInjector(Provider<QRCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static MembersInjector<QRCodeActivity> create(Provider<QRCodePresenter> presenterProvider) {
    return new QRCodeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    // The provider is asked once per call.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
