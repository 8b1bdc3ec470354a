/*
 * Supplies a StockListActivity with a StockListPresenter drawn from the stored provider, passing
 * it through the shared base-activity injector each time injectMembers is called.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.StockListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockListActivityMembersInjector implements MembersInjector<StockListActivity> {
  /**
   * Set once in the constructor; injectMembers reads it on every call.
   */
  private final Provider<StockListPresenter> presenterProvider;

  public StockListActivityMembersInjector(Provider<StockListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<StockListActivity> create(
      Provider<StockListPresenter> presenterProvider) {
    return new StockListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
