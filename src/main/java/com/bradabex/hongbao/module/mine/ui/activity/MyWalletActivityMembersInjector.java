/*
 * Injects the wallet presenter into MyWalletActivity through Dagger's MembersInjector contract.
 * One Provider is held for the injector's lifetime, and create builds the same object as the
 * constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivityMembersInjector implements MembersInjector<MyWalletActivity> {

  private final Provider<MyWalletPresenter> provider;

  public MyWalletActivityMembersInjector(Provider<MyWalletPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyWalletActivity> create(Provider<MyWalletPresenter> provider) {
    return new MyWalletActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
      // Each call asks the provider for a presenter and delegates storing it to
      // BaseActivityMembersInjector, which sets it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
