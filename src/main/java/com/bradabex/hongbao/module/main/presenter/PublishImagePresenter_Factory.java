/*
 * Constructs PublishImagePresenter objects for Dagger and completes them with an error handler,
 * application and app manager. get() forwards its five providers to provideInstance. That method
 * reads the upload model and view for the constructor, then passes the other three values to the
 * static methods of PublishImagePresenterInjector. create() wraps the constructor, and
 * newInstance() stops after the constructor call.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Upload;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PublishImagePresenter per get() from an Upload.Model model and an UploadView view.
 */
public final class PublishImagePresenter_Factory implements Factory<PublishImagePresenter> {
  /**
   * Read only inside provideInstance, once per presenter built.
   */
  private final Provider<Upload.Model> modelProvider;

  private final Provider<Upload.UploadView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishImagePresenter_Factory(Provider<Upload.Model> modelProvider,
      Provider<Upload.UploadView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static method with the stored providers, so the factory object itself holds
   * no presenter.
   */
  @Override
  public PublishImagePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static PublishImagePresenter_Factory create(
      Provider<Upload.Model> modelProvider, Provider<Upload.UploadView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new PublishImagePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static PublishImagePresenter provideInstance(
      Provider<Upload.Model> modelProvider,
      Provider<Upload.UploadView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // The constructor runs before PublishImagePresenterInjector receives anything, so it cannot
    // rely on the three values handed over below.
    PublishImagePresenter instance = new PublishImagePresenter(modelProvider.get(), rootViewProvider.get());
    // Each of these providers is asked once, and the results go to PublishImagePresenterInjector
    // in the order error handler, application, app manager.
    PublishImagePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PublishImagePresenterInjector.injectApplication(instance, applicationProvider.get());
    PublishImagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds the presenter without calling PublishImagePresenterInjector, so the error handler,
   * application and app manager are not supplied.
   */
  public static PublishImagePresenter newInstance(Upload.Model model,
      Upload.UploadView view) {
    return new PublishImagePresenter(model, view);
  }
}
