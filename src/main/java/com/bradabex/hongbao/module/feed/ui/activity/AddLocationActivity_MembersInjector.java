/*
 * Fills an AddLocationActivity's two injected fields from two providers. create and the
 * constructor only store the providers. Each injectMembers call asks both providers for a value
 * and assigns them: the screen presenter goes through the shared
 * BaseActivityMembersInjector.injectPresenter helper, and the map presenter is written straight
 * into the activity's field.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.AddLocationPresenter;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationActivity_MembersInjector implements MembersInjector<AddLocationActivity> {
  private final Provider<AddLocationPresenter> presenterProvider;

  private final Provider<MapPresenter> mapPresenterProvider;

  public AddLocationActivity_MembersInjector(
      Provider<AddLocationPresenter> presenterProvider,
      Provider<MapPresenter> mapPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<AddLocationActivity> create(
      Provider<AddLocationPresenter> presenterProvider,
      Provider<MapPresenter> mapPresenterProvider) {
    return new AddLocationActivity_MembersInjector(presenterProvider, mapPresenterProvider);
  }

  @Override
  public void injectMembers(AddLocationActivity instance) {
    // The base presenter is assigned before the map presenter. Whether get returns a new or a
    // shared instance is decided by each provider's binding, not here.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check, so a null presenter is stored as
   * is. It is static, so it can be called without an injector instance.
   */
  public static void injectMapPresenter(AddLocationActivity instance, MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
