/*
 * Builds CreationRewardPresenter objects for Dagger from providers of a Welcome model and view, an
 * RxErrorHandler, the Application and an AppManager. get() constructs the presenter from the
 * resolved model and view. It then applies the remaining three values through
 * CreationRewardPresenterMembersInjector's static setters, so they are set only after the
 * constructor returns. newInstance is the plain constructor path with no field injection.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Welcome;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationRewardPresenterFactory implements Factory<CreationRewardPresenter> {
  /**
   * Source of the WelcomeModel given to the constructor; queried once per get().
   */
  private final Provider<Welcome.WelcomeModel> model;

  private final Provider<Welcome.WelcomeView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreationRewardPresenterFactory(
      Provider<Welcome.WelcomeModel> model,
      Provider<Welcome.WelcomeView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored as given and not checked; a null provider throws NullPointerException at the first
    // get(), not here.
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreationRewardPresenter get() {
    // Each call goes through provideInstance, so callers receive a distinct presenter every time.
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CreationRewardPresenterFactory create(
      Provider<Welcome.WelcomeModel> model,
      Provider<Welcome.WelcomeView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreationRewardPresenterFactory(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Static entry point that resolves each of the five providers exactly once.
   */
  public static CreationRewardPresenter provideInstance(
      Provider<Welcome.WelcomeModel> model,
      Provider<Welcome.WelcomeView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    CreationRewardPresenter instance = new CreationRewardPresenter(model.get(), view.get());
    // Runs after construction, so the presenter's constructor cannot rely on errorHandler,
    // application or appManager.
    CreationRewardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreationRewardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CreationRewardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips all field injection; the three injected fields stay unassigned by this method.
   */
  public static CreationRewardPresenter newInstance(Welcome.WelcomeModel model,
      Welcome.WelcomeView view) {
    return new CreationRewardPresenter(model, view);
  }
}
