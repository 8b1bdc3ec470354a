/*
 * Builds TradingForumPresenter instances from five providers, passing the model and view to the
 * constructor and then writing the error handler, application and app manager into fields. get and
 * provideInstance run the same steps, create only stores the providers, and newInstance calls the
 * constructor alone. Field writes go through the members injector's static helpers, which need an
 * instance that is already constructed.
 */
package com.bradabex.hongbao.module.trading.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract.TradingForumView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingForumPresenterFactory implements Factory<TradingForumPresenter> {
  private final Provider<TradingForumContract.Model> modelProvider;

  private final Provider<TradingForumView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradingForumPresenterFactory(Provider<TradingForumContract.Model> modelProvider,
      Provider<TradingForumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TradingForumPresenter get() {
    // A new presenter is built on every call and each provider is asked again, so any sharing of
    // objects depends on how the providers are scoped.
    TradingForumPresenter instance = new TradingForumPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set on the base list presenter's field and then on this class's own
    // field, with a separate provider call for each. The two fields therefore match only if the
    // provider returns the same instance both times.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingForumPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingForumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradingForumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TradingForumPresenterFactory create(Provider<TradingForumContract.Model> modelProvider,
      Provider<TradingForumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new TradingForumPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TradingForumPresenter provideInstance(Provider<TradingForumContract.Model> modelProvider,
      Provider<TradingForumView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Static form of get with identical steps, for callers that hold the providers but no factory.
    TradingForumPresenter instance = new TradingForumPresenter(modelProvider.get(), viewProvider.get());
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingForumPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingForumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradingForumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * No field injection happens here, so errorHandler, application and appManager stay null until
   * they are injected separately.
   */
  public static TradingForumPresenter newInstance(TradingForumContract.Model model, TradingForumView rootView) {
    return new TradingForumPresenter(model, rootView);
  }
}
