/*
 * Builds ExchangeBeanPresenter objects for Dagger: get() delegates to provideInstance, which
 * passes the model and view to the constructor. It then sets the error handler, application and
 * AppManager through ExchangeBeanPresenterMembersInjector's static methods. The five providers are
 * held for the factory's lifetime, each is queried once per get() call, and newInstance covers
 * only the constructor step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Login;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeBeanPresenterFactory implements Factory<ExchangeBeanPresenter> {
  private final Provider<Login.Model> modelProvider;

  private final Provider<Login.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public ExchangeBeanPresenterFactory(Provider<Login.Model> modelProvider,
      Provider<Login.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ExchangeBeanPresenter get() {
    // Each call constructs a new presenter, so any caching has to happen in whatever holds this
    // factory.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static ExchangeBeanPresenterFactory create(Provider<Login.Model> modelProvider,
      Provider<Login.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new ExchangeBeanPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static ExchangeBeanPresenter provideInstance(Provider<Login.Model> modelProvider,
      Provider<Login.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    // Constructor arguments are resolved first, and the injected fields are assigned only after
    // the constructor returns, so the constructor body cannot rely on them.
    ExchangeBeanPresenter instance = new ExchangeBeanPresenter(modelProvider.get(), viewProvider.get());
    ExchangeBeanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExchangeBeanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExchangeBeanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, application and appManager unassigned; a caller using this must set them,
   * for example through the injector's static methods.
   */
  public static ExchangeBeanPresenter newInstance(Login.Model model,
      Login.LoginView view) {
    return new ExchangeBeanPresenter(model, view);
  }
}
