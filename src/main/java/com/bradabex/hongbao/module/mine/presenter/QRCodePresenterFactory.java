/*
 * Creates a QRCodePresenter for every get. The FeedbackContract model and View2 view are passed to
 * the constructor, then the error handler, application and app manager are set through the static
 * setters of QRCodePresenterMembersInjector. get only forwards the stored providers to
 * provideInstance, which does the building. No base list injector runs, so each of the five
 * providers is queried once per presenter. newInstance gives a presenter from plain values with
 * the fields unset.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.FeedbackContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodePresenterFactory implements Factory<QRCodePresenter> {
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public QRCodePresenterFactory(Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QRCodePresenter get() {
    // There is no caching, so repeated calls return distinct presenters.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static QRCodePresenterFactory create(Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new QRCodePresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static QRCodePresenter provideInstance(Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before the field setters because they write into this instance.
    QRCodePresenter instance = new QRCodePresenter(modelProvider.get(), rootViewProvider.get());
    // A single handler field exists here, so the handler provider is queried only once for each
    // presenter.
    QRCodePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    QRCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QRCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The three injected fields stay unset here, so a presenter made this way still needs an
   * injector before it depends on them.
   */
  public static QRCodePresenter newInstance(FeedbackContract.Model model,
      FeedbackContract.View2 rootView) {
    return new QRCodePresenter(model, rootView);
  }
}
