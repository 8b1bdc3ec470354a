/*
 * Injects the members of a PersonalCenterPresenter that already exists. injectMembers first hands
 * an error handler to BaseListPresenterMembersInjector. It then sets this presenter's
 * errorHandler, application and appManager fields through the static setters that
 * PersonalCenterPresenterFactory also calls directly. The constructor only stores the three
 * providers; nothing is resolved until injectMembers runs.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenterMembersInjector implements MembersInjector<PersonalCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalCenterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PersonalCenterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalCenterPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    // Base-class injection comes first, matching the order in
    // PersonalCenterPresenterFactory.provideInstance.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A separate get() call, so the value is not shared with the base-class write above.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PersonalCenterPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes instance.errorHandler directly with no null check, independently of what the base
    // injector sets.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PersonalCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PersonalCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
