/*
 * Builds SmallVideoPresenter objects for Dagger from six providers. The SmallVideo2 model and
 * SmallVideoView are passed to the constructor. The RxErrorHandler, Application, AppManager and
 * CodeModel are applied afterwards through SmallVideoPresenter_MembersInjector's static setters.
 * Each get() resolves all providers once and yields a new presenter. newInstance runs the
 * constructor alone.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallVideoPresenterFactory implements Factory<SmallVideoPresenter> {
  /**
   * Resolved once per get() as the first constructor argument.
   */
  private final Provider<SmallVideo2.Model> model;

  private final Provider<SmallVideo2.SmallVideoView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the CodeModel injected after the other fields, not a constructor argument.
   */
  private final Provider<CodeModel> codeModelProvider;

  public SmallVideoPresenterFactory(
      Provider<SmallVideo2.Model> model,
      Provider<SmallVideo2.SmallVideoView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Providers are kept without checks, so a null one fails only when get() resolves it.
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public SmallVideoPresenter get() {
    // Goes through provideInstance every time, so each call returns a distinct presenter.
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static SmallVideoPresenterFactory create(
      Provider<SmallVideo2.Model> model,
      Provider<SmallVideo2.SmallVideoView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new SmallVideoPresenterFactory(model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Static builder calling get() once on each provider, constructor inputs first.
   */
  public static SmallVideoPresenter provideInstance(
      Provider<SmallVideo2.Model> model,
      Provider<SmallVideo2.SmallVideoView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    SmallVideoPresenter instance = new SmallVideoPresenter(model.get(), view.get());
    // Setters from SmallVideoPresenter_MembersInjector run only after the constructor, so the
    // constructor sees none of these fields.
    SmallVideoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SmallVideoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SmallVideoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is applied last.
    SmallVideoPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips injection; the four injected dependencies stay unassigned here.
   */
  public static SmallVideoPresenter newInstance(SmallVideo2.Model model,
      SmallVideo2.SmallVideoView view) {
    return new SmallVideoPresenter(model, view);
  }
}
