/*
 * Builds MainPresenter objects that have seven dependencies. get() hands all stored providers to
 * provideInstance. That method constructs the presenter from an OfflineEarningsContract model and
 * View2, then sets five more fields through the static setters of MainPresenterMembersInjector:
 * the error handler, application, app manager, a SettingsPresenter from the mine module and a
 * CodeModel from the union module. Only the first two dependencies reach the constructor; the
 * other five are assigned afterwards in a fixed order.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenter;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<OfflineEarningsContract.Model> modelProvider;

  private final Provider<OfflineEarningsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<CodeModel> codeModelProvider;

  /**
   * Keeps the seven providers as given; none is called or checked until a presenter is built.
   */
  public MainPresenterFactory(
      Provider<OfflineEarningsContract.Model> modelProvider, 
      Provider<OfflineEarningsContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<SettingsPresenter> settingsPresenterProvider, 
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call builds a fresh MainPresenter and asks each of the seven providers again, so the
    // SettingsPresenter and CodeModel it holds are whatever those providers return at that moment.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, settingsPresenterProvider, codeModelProvider);
  }

  public static MainPresenterFactory create(
      Provider<OfflineEarningsContract.Model> modelProvider, 
      Provider<OfflineEarningsContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<SettingsPresenter> settingsPresenterProvider, 
      Provider<CodeModel> codeModelProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, settingsPresenterProvider, codeModelProvider);
  }

  public static MainPresenter provideInstance(
      Provider<OfflineEarningsContract.Model> modelProvider, 
      Provider<OfflineEarningsContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<SettingsPresenter> settingsPresenterProvider, 
      Provider<CodeModel> codeModelProvider) {
    // The constructor runs with only the model and view, so code inside it cannot rely on the five
    // injected fields, which the following lines assign.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    // The SettingsPresenter is set after the error handler, application and app manager, matching
    // the order used by MainPresenterMembersInjector.injectMembers.
    MainPresenterMembersInjector.injectSettingsPresenter(instance, settingsPresenterProvider.get());
    MainPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Constructor only, so all five field dependencies, including the SettingsPresenter and
   * CodeModel, stay unset by this method.
   */
  public static MainPresenter newMainPresenter(
      OfflineEarningsContract.Model model, OfflineEarningsContract.View2 view) {
    return new MainPresenter(model, view);
  }
}
