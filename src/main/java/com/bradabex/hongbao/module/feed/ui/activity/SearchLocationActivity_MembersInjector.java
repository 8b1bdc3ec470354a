/*
 * Sets a SearchLocationActivity's presenter from one stored provider. The constructor and create
 * only keep it. Each injectMembers call asks the provider for a value and passes it to the shared
 * BaseActivityMembersInjector.injectPresenter helper.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.SearchLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationActivity_MembersInjector 
				implements MembersInjector<SearchLocationActivity> {
  private final Provider<SearchLocationPresenter> presenterProvider;

  public SearchLocationActivity_MembersInjector(
      Provider<SearchLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchLocationActivity> create(
      Provider<SearchLocationPresenter> presenterProvider) {
    return new SearchLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivity instance) {
    // One get per injection, so the provider's scope decides whether repeated injections reuse the
    // same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
