/*
 * Builds the object graph for PublishAddLocationActivity, which receives two presenters. Builder
 * requires PublishLocationModule, MapModule and AppComponent. initialize() wires memoized
 * providers for the place model, the place view and the PublishAddLocationPresenter, and keeps
 * mapModule and appComponent for later use. The MapPresenter is built by hand on every inject
 * call, going through createMapPresenter, createMapService, createMapModel and the two inject
 * helpers, which read AppComponent directly each time. injectPublishAddLocationActivity sets both
 * presenters on the activity.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.contract2.PublishAddLocationContract;
import com.bradabex.hongbao.di.provider.MapFactory;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.ProvideMapViewFactory;
import com.bradabex.hongbao.di.provider.PublishAddLocationContractFactory;
import com.bradabex.hongbao.di.provider.PublishAddLocationProvideFactory;
import com.bradabex.hongbao.di.provider.PublishLocationModule;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.bradabex.hongbao.module.main.model.MapModelFactory;
import com.bradabex.hongbao.module.main.model.MapModelMembersInjector;
import com.bradabex.hongbao.module.main.model.PublishAddLocationModel;
import com.bradabex.hongbao.module.main.model.PublishAddLocationModel_Factory;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_Factory;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_MembersInjector;
import com.bradabex.hongbao.module.main.presenter.PublishAddLocationPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishAddLocationPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.PublishAddLocationActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishAddLocationActivityMembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPublishAddLocationComponent implements PublishAddLocationComponent {
  /**
   * Kept from the builder only for the hand-built MapPresenter graph; it is assigned at the end of
   * initialize().
   */
  private MapModule mapModule;

  /**
   * Read directly by createMapModel, injectMapModel and injectMapPresenter rather than through the
   * provider classes, so each call fetches and null-checks afresh.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<PublishAddLocationModel> publishAddLocationModelProvider;

  /**
   * Yields the PublishAddLocationContract.PlaceModel that PublishLocationModule builds around the
   * memoized PublishAddLocationModel.
   */
  private Provider<PublishAddLocationContract.PlaceModel> serviceProvider;

  /**
   * Yields the PlaceView that PublishLocationModule supplies; the presenter factory takes it
   * second.
   */
  private Provider<PublishAddLocationContract.PlaceView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Held without DoubleCheck, so this component adds no memoization to what the factory produces.
   * It is passed to the PublishAddLocationPresenter factory as its sixth argument.
   */
  private MapModelFactory mapModelFactory;

  private Provider<PublishAddLocationPresenter> publishAddLocationPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after all three inputs are checked.
   */
  private DaggerPublishAddLocationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PublishLocationModule publishLocationModule;

    private MapModule mapModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the three inputs in this order and throws IllegalStateException for the first one
     * missing. For example, with only appComponent set, the message names PublishLocationModule.
     */
    public PublishAddLocationComponent build() {
      if (publishLocationModule == null) {
        throw new IllegalStateException(PublishLocationModule.class.getCanonicalName() + " must be set");
      }
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishAddLocationComponent(this);
    }

    public Builder publishLocationModule(PublishLocationModule publishLocationModule) {
      this.publishLocationModule = Preconditions.checkNotNull(publishLocationModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException. The module is later used both by the
     * hand-built map graph and for the map view.
     */
    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns AppComponent.appManager(), not an image loader, fetching it again on every get().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Steps must stay in this order, because each factory captures the provider fields assigned
   * above it. appManagerProvider, gsonProvider and applicationProvider feed both the
   * PublishAddLocationModel factory and MapModelFactory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.publishAddLocationModelProvider = DoubleCheck.provider(PublishAddLocationModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    // PublishLocationModule turns the memoized model into the PlaceModel. DoubleCheck keeps the
    // first result for this component's lifetime.
    this.serviceProvider = DoubleCheck.provider(PublishAddLocationProvideFactory.create(builder.publishLocationModule, publishAddLocationModelProvider));

    this.cacheProvider = DoubleCheck.provider(PublishAddLocationContractFactory.create(builder.publishLocationModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.mapModelFactory = MapModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);

    // The presenter factory takes six arguments in this fixed order. The first get() creates the
    // model, the PlaceModel, the PlaceView and then the presenter.
    this.publishAddLocationPresenterProvider = DoubleCheck.provider(PublishAddLocationPresenterFactory.create(serviceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, mapModelFactory));

    // The create and inject helpers below rely on these two assignments. They are in place before
    // any inject call, because initialize() finishes inside the constructor.
    this.mapModule = builder.mapModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Creates the MapModel from the repository manager, then has injectMapModel set its Gson and
   * Application fields. A null from AppComponent throws NullPointerException before the model is
   * returned.
   */
  private MapModel createMapModel() {
    return injectMapModel(MapModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Builds a new MapModel on each call and has MapModule turn it into the LocationContract.Model
   * that the MapPresenter constructor needs.
   */
  private LocationContract.Model createMapService() {
    return MapFactory.proxyProvideMap(mapModule, createMapModel());
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private MapModel injectMapModel(MapModel instance) {
    // Field injection runs after construction, so the MapModel's Gson and Application are unset
    // until these two calls return.
    MapModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MapModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Returns a new MapPresenter on each call. Its constructor gets the map service from
   * createMapService and the view from MapModule, and injectMapPresenter then sets the remaining
   * fields.
   */
  private MapPresenter createMapPresenter() {
    return injectMapPresenter(MapPresenter_Factory.newInstance(createMapService(), ProvideMapViewFactory.proxyProvideMapView(mapModule)));
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    // Sets the error handler, the Application and the AppManager in that order. Each is read from
    // AppComponent and null-checked, so a failure stops injection partway.
    MapPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(PublishAddLocationActivity tabActivity) {
    injectPublishAddLocationActivity(tabActivity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private PublishAddLocationActivity injectPublishAddLocationActivity(PublishAddLocationActivity instance) {
    // The PublishAddLocationPresenter is memoized, so repeated inject calls with one component
    // share it. createMapPresenter gives each call a fresh MapPresenter and map model.
    BaseActivityMembersInjector.injectPresenter(instance, publishAddLocationPresenterProvider.get());
    PublishAddLocationActivityMembersInjector.injectMapPresenter(instance, createMapPresenter());
    return instance;
  }
}
