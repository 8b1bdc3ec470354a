/*
 * Builds a ProfileEditPresenter from a PasswordContract model and View2 view, then sets the
 * handler, application and app manager through ProfileEditPresenterMembersInjector. The stored
 * providers are forwarded by get to the static provideInstance, so the same presenter can be built
 * from providers alone without a factory object. There is no base list injector step, so each
 * provider is queried once per presenter. newInstance covers constructor-only creation.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.PasswordContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileEditPresenterFactory implements Factory<ProfileEditPresenter> {
  private final Provider<PasswordContract.Model> modelProvider;

  private final Provider<PasswordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileEditPresenterFactory(Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    // A new presenter is returned on each call, and the factory holds no state besides its five
    // providers.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ProfileEditPresenterFactory create(Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileEditPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ProfileEditPresenter provideInstance(
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is read before the view provider, and both before any field provider,
    // because the constructor must finish before the setters have a target.
    ProfileEditPresenter instance = new ProfileEditPresenter(modelProvider.get(), rootViewProvider.get());
    // This uses the injector's static setter rather than an injector object, so no injector needs
    // to be built for factory-made presenters.
    ProfileEditPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ProfileEditPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProfileEditPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The three fields are left untouched, so errorHandler, application and appManager keep their
   * default values on the result.
   */
  public static ProfileEditPresenter newInstance(PasswordContract.Model model,
      PasswordContract.View2 rootView) {
    return new ProfileEditPresenter(model, rootView);
  }
}
