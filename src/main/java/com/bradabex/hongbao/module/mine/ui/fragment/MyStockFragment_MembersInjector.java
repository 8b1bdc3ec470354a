/*
 * Dagger members injector for MyStockFragment. It stores a MyStockPresenter provider, and
 * injectMembers obtains a presenter and lets BaseFragment_MembersInjector.injectMPresenter attach
 * it to the given fragment.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.module.mine.presenter.MyStockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStockFragment_MembersInjector implements MembersInjector<MyStockFragment> {
  private final Provider<MyStockPresenter> presenterProvider;

  public MyStockFragment_MembersInjector(Provider<MyStockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStockFragment> create(Provider<MyStockPresenter> presenterProvider) {
    return new MyStockFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStockFragment instance) {
    // The presenter comes from the provider at injection time, so it follows the provider's scope.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
