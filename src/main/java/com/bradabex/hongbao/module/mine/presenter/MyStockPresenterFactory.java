/*
 * Makes MyStockPresenter objects for Dagger. The TurnoverListContract model and View2 go through
 * the constructor. The inherited error handler is set by BaseListPresenterMembersInjector. The
 * presenter's own errorHandler, Application, AppManager and a CodeModel are set by
 * MyStockPresenterMembersInjector's static setters. The factory holds six providers, one more than
 * the other list presenter factories because of CodeModel, and reads every one of them on each
 * get(). newInstance builds the object without any field step.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStockPresenterFactory implements Factory<MyStockPresenter> {
  private final Provider<TurnoverListContract.Model> modelProvider;

  private final Provider<TurnoverListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The extra dependency here, used only for the codeModel field and never passed to the
   * constructor.
   */
  private final Provider<CodeModel> codeModelProvider;

  public MyStockPresenterFactory(Provider<TurnoverListContract.Model> modelProvider,
      Provider<TurnoverListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MyStockPresenterFactory create(
      Provider<TurnoverListContract.Model> modelProvider,
      Provider<TurnoverListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new MyStockPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static MyStockPresenter newInjectedPresenter(
      Provider<TurnoverListContract.Model> modelProvider,
      Provider<TurnoverListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    // The constructor runs before the setters because the setters write into this object.
    MyStockPresenter presenter = new MyStockPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler provider is read here and again on the next line, once per field. The two
    // fields share an object only if the provider returns one instance each time.
    BaseListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyStockPresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MyStockPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    MyStockPresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    // CodeModel is set last. If codeModelProvider.get() throws, the presenter is never returned
    // even though its other fields are already set.
    MyStockPresenterMembersInjector.setCodeModel(presenter, codeModelProvider.get());
    return presenter;
  }

  /**
   * Only the model and view are applied. errorHandler, application, appManager and codeModel are
   * left for MyStockPresenterMembersInjector.injectMembers.
   */
  public static MyStockPresenter newInstance(TurnoverListContract.Model model,
      TurnoverListContract.View2 rootView) {
    return new MyStockPresenter(model, rootView);
  }

  /**
   * Passes all six providers through, so a fresh presenter with a freshly provided CodeModel is
   * made on each call.
   */
  @Override
  public MyStockPresenter get() {
    return newInjectedPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }
}
