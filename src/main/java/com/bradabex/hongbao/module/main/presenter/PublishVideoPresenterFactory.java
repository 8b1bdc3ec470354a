package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.contract.IdiomSubmitContract;
import com.jess.arms.d.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PublishVideoPresenter against IdiomSubmitContract's model and view, then sets its
 * handler, application and app manager fields.
 */
public final class PublishVideoPresenterFactory implements Factory<PublishVideoPresenter> {
  private final Provider<IdiomSubmitContract.Model> modelProvider;

  private final Provider<IdiomSubmitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public PublishVideoPresenterFactory(Provider<IdiomSubmitContract.Model> modelProvider,
      Provider<IdiomSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PublishVideoPresenterFactory create(Provider<IdiomSubmitContract.Model> modelProvider,
      Provider<IdiomSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new PublishVideoPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Fields are written only after the constructor finishes, so the constructor cannot use them.
   * Unlike the list presenters, there is no base-class handler step, and the setter used is
   * injectErrorHandler.
   */
  public static PublishVideoPresenter provideInstance(Provider<IdiomSubmitContract.Model> modelProvider,
      Provider<IdiomSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    PublishVideoPresenter instance = new PublishVideoPresenter(modelProvider.get(), rootViewProvider.get());
    PublishVideoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PublishVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PublishVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Sets model and view only. Nothing else is assigned.
   */
  public static PublishVideoPresenter newInstance(IdiomSubmitContract.Model model, IdiomSubmitContract.View rootView) {
    return new PublishVideoPresenter(model, rootView);
  }

  /**
   * Builds a new presenter per call, and the providers are queried every time.
   */
  @Override
  public PublishVideoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
