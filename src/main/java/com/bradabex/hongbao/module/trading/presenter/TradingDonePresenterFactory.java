/*
 * Builds TradingDonePresenter instances from five providers: the model and view go to the
 * constructor, then the error handler, application and app manager are written into fields. get
 * and provideInstance follow the same steps, create only stores the providers, and newInstance
 * runs the constructor alone. The constructor must run before any field is set, because the
 * injector helpers write into an existing instance.
 */
package com.bradabex.hongbao.module.trading.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract.TradingDoneView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingDonePresenterFactory implements Factory<TradingDonePresenter> {
  private final Provider<TradingDoneContract.Model> modelProvider;

  private final Provider<TradingDoneView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradingDonePresenterFactory(Provider<TradingDoneContract.Model> modelProvider,
      Provider<TradingDoneView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TradingDonePresenter get() {
    // Each call to get builds a new presenter and asks every provider again, so any sharing of
    // objects depends on how the providers are scoped.
    TradingDonePresenter instance = new TradingDonePresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set twice, first on the base list presenter's field and then on this
    // class's own field. The provider is called once per line, so the two fields hold the same
    // object only if the provider returns the same one each time.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingDonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingDonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradingDonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TradingDonePresenterFactory create(Provider<TradingDoneContract.Model> modelProvider,
      Provider<TradingDoneView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new TradingDonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TradingDonePresenter provideInstance(Provider<TradingDoneContract.Model> modelProvider,
      Provider<TradingDoneView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Runs the same sequence as get, for callers that hold the providers but no factory instance.
    TradingDonePresenter instance = new TradingDonePresenter(modelProvider.get(), viewProvider.get());
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingDonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingDonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradingDonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so errorHandler, application and appManager stay null until a
   * members injector fills them.
   */
  public static TradingDonePresenter newInstance(TradingDoneContract.Model model, TradingDoneView rootView) {
    return new TradingDonePresenter(model, rootView);
  }
}
