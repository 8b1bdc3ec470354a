/*
 * Gives a QuestionDetailsActivity its QuestionDetailsPresenter: injectMembers fetches one from the
 * provider stored at construction and passes it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.QuestionDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailsActivityMembersInjector implements MembersInjector<QuestionDetailsActivity> {
  private final Provider<QuestionDetailsPresenter> presenterProvider;

  public QuestionDetailsActivityMembersInjector(
      Provider<QuestionDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<QuestionDetailsActivity> create(
      Provider<QuestionDetailsPresenter> presenterProvider) {
    return new QuestionDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionDetailsActivity instance) {
    // The provider is read here rather than in the constructor, so building the injector does not
    // ask for a presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
