/*
 * Injects a ComplainPresenter into a ComplainActivity: the provider saved at construction is asked
 * for a presenter on each injectMembers call, and the result goes through the shared base-activity
 * injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.ComplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainActivityMembersInjector implements MembersInjector<ComplainActivity> {
  private final Provider<ComplainPresenter> presenterProvider;

  public ComplainActivityMembersInjector(Provider<ComplainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ComplainActivity> create(
      Provider<ComplainPresenter> presenterProvider) {
    return new ComplainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComplainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
