/*
 * Creates PersonalCenterPresenter instances for the community contract. provideInstance constructs
 * the presenter from model and view. It then gives an error handler first to
 * BaseListPresenterMembersInjector and next to
 * PersonalCenterPresenterMembersInjector.injectErrorHandler, and finishes with the application and
 * app manager. get() forwards its providers there, create() builds the factory a component keeps,
 * and newInstance() returns a presenter with no member writes.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.CommunityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenterFactory implements Factory<PersonalCenterPresenter> {
  private final Provider<CommunityContract.Model> modelProvider;

  private final Provider<CommunityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalCenterPresenterFactory(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // Every call builds a new presenter through provideInstance; this factory keeps no instance.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static PersonalCenterPresenterFactory create(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalCenterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static PersonalCenterPresenter provideInstance(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view reach the constructor, so neither error-handler write has happened yet
    // when it runs.
    PersonalCenterPresenter instance =
        new PersonalCenterPresenter(modelProvider.get(), viewProvider.get());
    // The base list injector is called before this presenter's own setter, so the base-class side
    // is populated first.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Asks the provider a second time instead of reusing the value from the line above, so each
    // write receives whatever its own get() call returns.
    PersonalCenterPresenterMembersInjector.injectErrorHandler(instance,
        errorHandlerProvider.get());
    PersonalCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PersonalCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Both error-handler writes are skipped here, along with the application and app manager.
   */
  public static PersonalCenterPresenter newInstance(CommunityContract.Model model,
      CommunityContract.View2 view) {
    return new PersonalCenterPresenter(model, view);
  }
}
