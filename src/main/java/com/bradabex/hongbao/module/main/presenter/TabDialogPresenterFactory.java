/*
 * Supplies TabDialogPresenter objects built from a Setting.SettingModel and Setting.SettingView.
 * get() hands the five stored providers to provideInstance. That method calls the constructor,
 * then the static setters of TabDialogPresenterMembersInjector for the error handler, application
 * and app manager. The factory itself holds only the providers, so repeated get() calls share no
 * presenter state.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Setting;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabDialogPresenterFactory implements Factory<TabDialogPresenter> {
  private final Provider<Setting.SettingModel> modelProvider;

  private final Provider<Setting.SettingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the five providers; a null one is not detected until a presenter is built.
   */
  public TabDialogPresenterFactory(
      Provider<Setting.SettingModel> modelProvider, 
      Provider<Setting.SettingView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TabDialogPresenter get() {
    // A new presenter per call; each provider is asked again every time.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TabDialogPresenterFactory create(
      Provider<Setting.SettingModel> modelProvider, 
      Provider<Setting.SettingView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new TabDialogPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TabDialogPresenter provideInstance(
      Provider<Setting.SettingModel> modelProvider, 
      Provider<Setting.SettingView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    // The model and view go in first through the constructor, and the three setters below run
    // afterwards, so this method has not set those fields during construction.
    TabDialogPresenter instance = new TabDialogPresenter(modelProvider.get(), viewProvider.get());
    TabDialogPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    TabDialogPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TabDialogPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TabDialogPresenter newTabDialogPresenter(
      Setting.SettingModel model, Setting.SettingView view) {
    // Constructor only; the error handler, application and app manager remain for a caller to
    // assign.
    return new TabDialogPresenter(model, view);
  }
}
