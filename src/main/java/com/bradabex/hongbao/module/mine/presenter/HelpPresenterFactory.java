/*
 * Builds HelpPresenter objects for Dagger from five stored providers. get() passes the providers
 * to the static provideInstance. That method constructs the presenter from the model and view. It
 * then writes the remaining fields through the base-list error-handler setter and
 * HelpPresenterMembersInjector's static setters. create wraps the providers in a new factory, and
 * newInstance runs the constructor alone.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.HelpContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {

  /**
   * The providers are kept unresolved; no dependency is fetched until get() or provideInstance
   * runs.
   */
  private final Provider<HelpContract.Model> model;
  private final Provider<HelpContract.View2> view;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public HelpPresenterFactory(
      Provider<HelpContract.Model> model,
      Provider<HelpContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }


  @Override
    public HelpPresenter get() {
    // Each call builds a brand-new presenter, because provideInstance always calls the constructor
    // and nothing is cached here.
    return provideInstance(model, view, rxErrorHandler, application, repositoryManager);
  }

    public static HelpPresenterFactory create(Provider<HelpContract.Model> model,
                                                      Provider<HelpContract.View2> view,
                                                      Provider<RxErrorHandler> rxErrorHandler,
                                                      Provider<Application> application,
                                                      Provider<AppManager> repositoryManager) {
    return new HelpPresenterFactory(
        model, view, rxErrorHandler, application, repositoryManager);
  }


    public static HelpPresenter provideInstance(Provider<HelpContract.Model> model,
                                                        Provider<HelpContract.View2> view,
                                                        Provider<RxErrorHandler> rxErrorHandler,
                                                        Provider<Application> application,
                                                        Provider<AppManager> repositoryManager) {
        // Only the model and view go through the constructor. The other dependencies are assigned
        // after it returns, so code in the constructor sees those fields before injection.
        HelpPresenter instance = new HelpPresenter(model.get(), view.get());
    // The error handler is written twice, first by the base-list setter and then by this
    // presenter's own setter. rxErrorHandler.get() is called once for each, so the two fields hold
    // the same object only if the provider returns the same one on both calls.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    HelpPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    HelpPresenterMembersInjector.injectApplication(instance, application.get());
    // This setter stores the repository manager in the presenter's appManager field.
    HelpPresenterMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    return instance;
  }


    /**
     * No field injection happens here. A caller that uses this path must set the error handler,
     * application and manager itself, for example through HelpPresenterMembersInjector.
     */
    public static HelpPresenter newInstance(HelpContract.Model model, HelpContract.View2 view) {
    return new HelpPresenter(model, view);
  }
}
