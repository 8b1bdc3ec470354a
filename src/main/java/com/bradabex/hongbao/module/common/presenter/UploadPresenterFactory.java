/*
 * Builds UploadPresenter objects for Dagger from six stored providers. Each get() passes through
 * provideInstance, which constructs the presenter from the upload model and view. It then fills
 * four fields through UploadPresenterMembersInjector: the error handler, the Application, an
 * ImageLoader and an AppManager. Construction comes first and the setters follow in a fixed order,
 * so none of those fields is set while the constructor runs.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.bradabex.hongbao.web.contract.UploadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
  private final Provider<UploadContract.UploadContractModel> modelProvider;

  private final Provider<UploadContract.UploadContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an ImageLoader, which provideInstance passes to injectAppManager.
   */
  private final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies an AppManager, which provideInstance passes to injectCacheHelper.
   */
  private final Provider<AppManager> cacheHelperProvider;

  public UploadPresenterFactory(
      Provider<UploadContract.UploadContractModel> modelProvider,
      Provider<UploadContract.UploadContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheHelperProvider = cacheHelperProvider;
  }

  public static UploadPresenterFactory create(
      Provider<UploadContract.UploadContractModel> modelProvider,
      Provider<UploadContract.UploadContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider) {
    return new UploadPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheHelperProvider);
  }

  /**
   * Pulls one value from each provider per call. The model and view go to the constructor, and the
   * other four go to the injector's static setters, which write them into the presenter's fields.
   */
  public static UploadPresenter provideInstance(
      Provider<UploadContract.UploadContractModel> modelProvider,
      Provider<UploadContract.UploadContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider) {
    UploadPresenter instance = new UploadPresenter(modelProvider.get(), viewProvider.get());
    UploadPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UploadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UploadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UploadPresenterMembersInjector.injectCacheHelper(instance, cacheHelperProvider.get());
    return instance;
  }

  /**
   * Runs the constructor only; the four injected fields stay unset until
   * UploadPresenterMembersInjector is applied to the result.
   */
  public static UploadPresenter newInstance(
      UploadContract.UploadContractModel model, UploadContract.UploadContractView view) {
    return new UploadPresenter(model, view);
  }

  @Override
  public UploadPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheHelperProvider);
  }
}
