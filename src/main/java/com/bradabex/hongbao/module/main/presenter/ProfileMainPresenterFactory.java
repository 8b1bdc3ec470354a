/*
 * Builds ProfileMainPresenter objects from a UserProfileModel and a UserProfileView. get() passes
 * the stored providers to newPresenter, which constructs the presenter and gives an error handler
 * to BaseListPresenterMembersInjector. It then calls the setErrorHandler, setApplication and
 * setAppManager methods of ProfileMainPresenterMembersInjector. The factory keeps no presenter, so
 * each get() produces a new one.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.UserProfile.UserProfileModel;
import com.bradabex.hongbao.contract2.UserProfile.UserProfileView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileMainPresenterFactory implements Factory<ProfileMainPresenter> {
  /**
   * Stored as providers; their values are drawn fresh inside newPresenter.
   */
  private final Provider<UserProfileModel> modelProvider;

  private final Provider<UserProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileMainPresenterFactory(
      Provider<UserProfileModel> modelProvider,
      Provider<UserProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfileMainPresenter get() {
    // Delegates entirely to newPresenter, so the instance path and the static path build
    // presenters the same way.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ProfileMainPresenterFactory create(
      Provider<UserProfileModel> modelProvider,
      Provider<UserProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ProfileMainPresenter newPresenter(Provider<UserProfileModel> modelProvider,
      Provider<UserProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor takes only the model and view; everything else is assigned afterwards, so
    // the constructor cannot rely on those values.
    ProfileMainPresenter result = new ProfileMainPresenter(modelProvider.get(), viewProvider.get());
    // Base-layer injection comes before the profile-specific setters.
    BaseListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    // errorHandlerProvider is queried a second time, so with an unscoped provider this call can
    // receive a different handler than the base layer got.
    ProfileMainPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
    ProfileMainPresenterMembersInjector.setApplication(result, applicationProvider.get());
    ProfileMainPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Builds without any of the four injection calls made in newPresenter.
   */
  public static ProfileMainPresenter newInstance(UserProfileModel model, UserProfileView view) {
    return new ProfileMainPresenter(model, view);
  }
}
