/*
 * Gives a StoreGoodsOrderFragment its StoreGoodsOrderPresenter by reading the stored provider and
 * handing the result to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.StoreGoodsOrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsOrderFragment_MembersInjector implements MembersInjector<StoreGoodsOrderFragment> {
  /**
   * Stored once; queried on each injectMembers call rather than at construction.
   */
  private final Provider<StoreGoodsOrderPresenter> presenterProvider;

  public StoreGoodsOrderFragment_MembersInjector(Provider<StoreGoodsOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreGoodsOrderFragment> create(
      Provider<StoreGoodsOrderPresenter> presenterProvider) {
    return new StoreGoodsOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreGoodsOrderFragment instance) {
    // A second injection of the same fragment asks the provider again and overwrites the earlier
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
