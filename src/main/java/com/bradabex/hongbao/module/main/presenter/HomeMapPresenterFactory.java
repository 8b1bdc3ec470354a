/*
 * Builds HomeMapPresenter objects for Dagger from eight providers. provideInstance constructs the
 * presenter from the home model and view. It then sets six fields: error handler, application, app
 * manager, a MapPresenter, a CodeModel and a CommunityDynamicModel. The static create and
 * provideInstance methods take the same providers as the constructor, so generated components can
 * use them without keeping a factory. Each get builds a new presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.HomeContract;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMapPresenterFactory implements Factory<HomeMapPresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the MapPresenter stored in the home map presenter's field, so one presenter holds
   * another. Whether that MapPresenter is shared or freshly built depends on this provider's
   * binding.
   */
  private final Provider<MapPresenter> mapPresenterProvider;

  private final Provider<CodeModel> codeModelProvider;

  private final Provider<CommunityDynamicModel> communityDynamicModelProvider;

  public HomeMapPresenterFactory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapPresenter> mapPresenterProvider,
      Provider<CodeModel> codeModelProvider,
      Provider<CommunityDynamicModel> communityDynamicModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.mapPresenterProvider = mapPresenterProvider;
    this.codeModelProvider = codeModelProvider;
    this.communityDynamicModelProvider = communityDynamicModelProvider;
  }

  @Override
  public HomeMapPresenter get() {
    // All eight providers are passed through unchanged, and nothing is kept between calls.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, mapPresenterProvider, codeModelProvider, communityDynamicModelProvider);
  }

  public static HomeMapPresenterFactory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapPresenter> mapPresenterProvider,
      Provider<CodeModel> codeModelProvider,
      Provider<CommunityDynamicModel> communityDynamicModelProvider) {
    return new HomeMapPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, mapPresenterProvider, codeModelProvider, communityDynamicModelProvider);
  }

  public static HomeMapPresenter provideInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapPresenter> mapPresenterProvider,
      Provider<CodeModel> codeModelProvider,
      Provider<CommunityDynamicModel> communityDynamicModelProvider) {
    // The constructor receives only the model and view. The six fields set afterward are still
    // null while the constructor runs.
    HomeMapPresenter instance = new HomeMapPresenter(modelProvider.get(), viewProvider.get());
    HomeMapPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeMapPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HomeMapPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The nested presenter is set before the two models. Any code that reads several of these
    // fields must wait until provideInstance has finished.
    HomeMapPresenter_MembersInjector.injectMapPresenter(instance, mapPresenterProvider.get());
    HomeMapPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    // CommunityDynamicModel is the last field set, so the presenter is complete only when this
    // line has run.
    HomeMapPresenter_MembersInjector.injectCommunityDynamicModel(instance, communityDynamicModelProvider.get());
    return instance;
  }

  /**
   * This path skips all six field injections, including the nested MapPresenter, so the caller
   * must provide them.
   */
  public static HomeMapPresenter newInstance(HomeContract.Model model, HomeContract.HomeView rootView) {
    return new HomeMapPresenter(model, rootView);
  }
}
