/*
 * Dagger members injector for MyPurchaseFragment. The static create factory and the constructor
 * keep a MyPurchasePresenter provider, and injectMembers gets one presenter from it and passes it
 * to the base fragment injector's injectMPresenter.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.module.mine.presenter.MyPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPurchaseFragment_MembersInjector implements MembersInjector<MyPurchaseFragment> {
  private final Provider<MyPurchasePresenter> presenterProvider;

  public MyPurchaseFragment_MembersInjector(Provider<MyPurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPurchaseFragment> create(
      Provider<MyPurchasePresenter> presenterProvider) {
    return new MyPurchaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPurchaseFragment instance) {
    // Each call reaches the provider again; a scoped provider yields the same presenter, an
    // unscoped one a new presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
