/*
 * Dagger members injector for ServiceFragment. Unlike the list fragments' injectors, it hands the
 * presenter to BaseDialogFragmentInjector.injectPresenter, because this fragment extends the app's
 * dialog base. injectMembers takes one ServicePresenter from the stored provider per call.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.mine.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<ServicePresenter> presenterProvider;

  public ServiceFragment_MembersInjector(Provider<ServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ServicePresenter> presenterProvider) {
    return new ServiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // The provider is queried on every injection, so its scope decides whether dialogs share a
    // presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
