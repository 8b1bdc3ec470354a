/*
 * Wires PublishActivity with two presenters: a publish presenter cached per component, and a map
 * presenter built anew on every inject. Small wrappers around the AppComponent feed the publish
 * chain, which runs from the model through the module-supplied repository and view to the
 * presenter, and the presenter also receives an uncached MapModel factory. The map presenter path
 * instead reads the stored appComponent and mapModule directly through its create and inject
 * helpers. initialize must finish before inject runs, since those helpers read fields assigned at
 * its end.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.bradabex.hongbao.module.main.model.MapModelFactory;
import com.bradabex.hongbao.module.main.model.MapModelMembersInjector;
import com.bradabex.hongbao.module.main.model.PublishModel;
import com.bradabex.hongbao.module.main.model.PublishModelFactory;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_Factory;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_MembersInjector;
import com.bradabex.hongbao.module.main.presenter.PublishPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivityMembersInjector;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.di.provider.MapFactory;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.ProvideMapViewFactory;
import com.bradabex.hongbao.di.provider.PublishContractFactory;
import com.bradabex.hongbao.di.provider.PublishModule;
import com.bradabex.hongbao.di.provider.ProvidePublishViewFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发布页面的依赖注入组件
 */
public final class DaggerPublishComponent implements PublishComponent {
  /**
   * Scoped providers keep one PublishModel, repository, view and presenter for the life of this
   * component.
   */
  private Provider<PublishModel> publishModelProvider;

  /**
   * A cached adapter from publishModule around the single PublishModel, passed only to the publish
   * presenter.
   */
  private Provider<PublishContract.GambitModel> publishRepositoryProvider;

  /**
   * Assigned at the end of initialize and read by the map model and map presenter helpers on every
   * inject. The wrapper classes keep their own reference instead.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<PublishContract.GambitView> publishViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PublishPresenter> publishPresenterProvider;

  /**
   * This factory is passed unscoped, without DoubleCheck, so repeated gets through it are not
   * cached by this component.
   */
  private MapModelFactory mapModelFactory;

  /**
   * Read by createMapPresenter and createMapRepository: it supplies both the map view and the
   * LocationContract.Model wrapper for each new map presenter.
   */
  private MapModule mapModule;

  private DaggerPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gson and Application are set after the constructor has run. A null from the app component
   * throws NullPointerException with the given message.
   */
  private MapModel injectMapModel(MapModel instance) {
    // newInstance hands the model only its repository manager, so Gson and Application reach it
    // through these two setter calls.
    MapModelMembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MapModelMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MapPresenter_Factory.newInstance builds the presenter from its model and view only, and these
   * three calls add the error handler, Application and AppManager afterwards.
   */
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    MapPresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Built directly from appComponent.repositoryManager() rather than through mapModelFactory. The MapPresenter's
   * model is therefore separate from anything the publish presenter obtains.
   */
  private MapModel createMapModel() {
    // Two inject calls give two MapModels, and each one reads the repository manager, Gson and
    // Application from the app component again.
    return injectMapModel(
        MapModelFactory.newInstance(
            Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Each call yields a new MapPresenter and MapModel, with the view taken from mapModule.
   */
  private MapPresenter createMapPresenter() {
    // createMapRepository runs first as an argument and builds the new MapModel. The view is then
    // taken from mapModule, and the presenter is built from both.
    return injectMapPresenter(
        MapPresenter_Factory.newInstance(createMapRepository(), ProvideMapViewFactory.proxyProvideMapView(mapModule)));
  }

  private LocationContract.Model createMapRepository() {
    // mapModule wraps each new MapModel in the LocationContract.Model that the map presenter uses.
    return MapFactory.proxyProvideMap(mapModule, createMapModel());
  }

  /**
   * Each provider is created before the factory that takes it. publishModule is read only here and
   * is not kept. mapModule and appComponent are assigned last, so createMapPresenter must not run
   * until construction finishes.
   */
  private void initialize(final Builder builder) {
    // The wrappers are created first because PublishModelFactory and MapModelFactory capture these
    // provider objects when create is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Nothing is built here. The model is made on the first get, which happens when the publish
    // presenter is first requested.
    this.publishModelProvider =
        DoubleCheck.provider(PublishModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // publishModule adapts the cached model to the GambitModel contract.
    this.publishRepositoryProvider =
        DoubleCheck.provider(PublishContractFactory.create(builder.publishModule, publishModelProvider));
    // The view comes from publishModule and is cached like the repository.
    this.publishViewProvider =
        DoubleCheck.provider(ProvidePublishViewFactory.create(builder.publishModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Uses the same three wrappers as the publish model factory above.
    this.mapModelFactory = MapModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The presenter takes six inputs, and it and its whole chain are built lazily on the first get
    // in injectPublishActivity.
    this.publishPresenterProvider =
        DoubleCheck.provider(
            PublishPresenterFactory.create(
                publishRepositoryProvider,
                publishViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                mapModelFactory));
    // These two fields are read only by the map helpers, and those are reached only from inject,
    // after construction.
    this.mapModule = builder.mapModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PublishActivity activity) {
    injectPublishActivity(activity);
  }

  /**
   * The scoped publish presenter goes in first, then a fresh MapPresenter. Injecting again keeps
   * the first and replaces the second.
   */
  private PublishActivity injectPublishActivity(PublishActivity instance) {
    // The first get builds the publish chain, and later gets on the same component return the same
    // presenter.
    BaseActivityMembersInjector.injectPresenter(instance, publishPresenterProvider.get());
    // This runs on every inject. Each call reads repositoryManager, Gson, Application,
    // rxErrorHandler, Application again and AppManager from the app component.
    PublishActivityMembersInjector.injectMapPresenter(instance, createMapPresenter());
    return instance;
  }

  public static final class Builder {
    private PublishModule publishModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private MapModule mapModule;

    private Builder() {
    }

    /**
     * All three inputs are required. A missing one throws IllegalStateException naming its class.
     */
    public PublishComponent build() {
      // The checks run in the order publishModule, mapModule, appComponent, and the first missing
      // one is reported.
      if (publishModule == null) {
        throw new IllegalStateException(PublishModule.class.getCanonicalName() + " must be set");
      }
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The whole builder is passed in, and initialize reads its fields once.
      return new DaggerPublishComponent(this);
    }

    /**
     * Null fails at once with NullPointerException. A second call overwrites the first value.
     */
    public Builder publishModule(PublishModule publishModule) {
      this.publishModule = Preconditions.checkNotNull(publishModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper asks the app component on every get and caches nothing. Scoping is done only by
   * DoubleCheck in initialize.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    /**
     * Each wrapper class holds its own reference to the app component, separate from the outer
     * appComponent field that the map helpers use.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If the app component returns null, NullPointerException carries this message.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the publish model factory and the map model factory, so both ask the same app
   * component for Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the publish model, the map model factory and the publish presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager to the publish presenter only. The map presenter reads
   * appComponent.appManager() directly in injectMapPresenter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both PublishModelFactory and MapModelFactory. createMapModel bypasses it and calls
   * appComponent.repositoryManager() itself.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
