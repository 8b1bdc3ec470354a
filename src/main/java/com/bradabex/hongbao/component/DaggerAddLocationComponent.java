/*
 * Implements AddLocationComponent by wiring the providers that build the add-location presenter
 * and a separate map presenter for an AddLocationActivity. A Builder collects the two modules and
 * the AppComponent, and the constructor then runs initialize. initialize makes thin providers over
 * the AppComponent and wraps the model, view and presenter factories in DoubleCheck, so each of
 * those resolves once per component. inject sets the activity's presenter from that cached
 * provider and builds a fresh MapPresenter whose model and view come from MapModule. The map
 * helpers read dataModule and appComponent, which initialize stores last, so those helpers work
 * only after construction.
 */
package com.bradabex.hongbao.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.model.AddLocationModel;
import com.bradabex.hongbao.module.feed.model.AddLocationModelFactory;
import com.bradabex.hongbao.module.feed.presenter.AddLocationPresenter;
import com.bradabex.hongbao.module.feed.presenter.AddLocationPresenterFactory;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;
import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity_MembersInjector;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.bradabex.hongbao.module.main.model.MapModelFactory;
import com.bradabex.hongbao.module.main.model.MapModelMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_Factory;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_MembersInjector;
import com.bradabex.hongbao.contract.AddLocationContract;
import com.bradabex.hongbao.di.feed.AddLocationFactory;
import com.bradabex.hongbao.di.feed.AddLocationModule;
import com.bradabex.hongbao.di.feed.AddLocationRepoFactory;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.di.provider.MapFactory;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.ProvideMapViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddLocationComponent implements AddLocationComponent {
  /**
   * Cached by DoubleCheck; it wraps AddLocationModule's model binding over
   * addLocationModelProvider, so every get in this component returns the same model.
   */
  private Provider<AddLocationContract.Model> modelProvider;

  private Provider<AddLocationContract.View2> viewProvider;

  private Provider<AddLocationPresenter> presenterProvider;

  /**
   * MapModule copied from the builder at the end of initialize; createMapContractModel and
   * createMapPresenter read it, so it stays null until construction finishes.
   */
  private MapModule dataModule;

  private Provider<AddLocationModel> addLocationModelProvider;

  /**
   * These wrappers are not cached: each one asks the AppComponent again on every get and throws
   * NullPointerException if the result is null.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private AppComponent appComponent;

  /**
   * Passed into the presenter factory as a provider; unlike the model, view and presenter
   * providers, it is not wrapped in DoubleCheck.
   */
  private MapModelFactory mapModelFactory;

  /**
   * Private, so instances come only from Builder.build, which has already checked that all three
   * inputs are set.
   */
  private DaggerAddLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new MapModel on each call from the AppComponent's repository manager, then sets its
   * Gson and Application fields through injectMapModel; a null from any of those AppComponent
   * methods throws NullPointerException.
   */
  private MapModel createMapModel() {
    return injectMapModel(
        MapModelFactory.newInstance(
            Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Lets MapModule turn the new MapModel into the LocationContract.Model that the map presenter
   * takes.
   */
  private LocationContract.Model createMapContractModel() {
    return MapFactory.proxyProvideMap(dataModule, createMapModel());
  }

  /**
   * Each call yields a new MapPresenter with its own model and a view from MapModule, so it is
   * never the DoubleCheck-cached presenter; the error handler, Application and AppManager are set
   * after construction.
   */
  private MapPresenter createMapPresenter() {
    return injectMapPresenter(
        MapPresenter_Factory.newInstance(createMapContractModel(), ProvideMapViewFactory.proxyProvideMapView(dataModule)));
  }

  /**
   * Order matters here. The AppComponent wrappers come first because the factories take them as
   * inputs, and modelProvider and viewProvider must exist before the presenter factory that
   * captures them. Only provider objects are built here; no model or presenter exists until the
   * first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Example: the first get builds one AddLocationModel, and every later get, including those
    // made through modelProvider, returns that same object.
    this.addLocationModelProvider =
        DoubleCheck.provider(
            AddLocationModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            AddLocationFactory.create(builder.contractModule, addLocationModelProvider));
    this.viewProvider =
        DoubleCheck.provider(AddLocationRepoFactory.create(builder.contractModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.mapModelFactory =
        MapModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            AddLocationPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                mapModelFactory));
    // Stored last. Nothing earlier in initialize reads these fields, but the create helpers do, so
    // those helpers must not run before initialize ends.
    this.dataModule = builder.dataModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AddLocationActivity activity) {
    injectAddLocation(activity);
  }

  @CanIgnoreReturnValue
  private AddLocationActivity injectAddLocation(AddLocationActivity instance) {
    // The presenter comes from the cached provider, so two activities injected through one
    // component share one AddLocationPresenter, while the next line gives each activity its own
    // MapPresenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    AddLocationActivity_MembersInjector.injectMapPresenter(instance, createMapPresenter());
    return instance;
  }

  /**
   * The MapModel factory takes only the repository manager, so Gson and Application are set here
   * as fields after construction.
   */
  @CanIgnoreReturnValue
  private MapModel injectMapModel(MapModel instance) {
    MapModelMembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MapModelMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the three fields that MapPresenter's constructor does not take, reading each from the
   * AppComponent and rejecting null.
   */
  @CanIgnoreReturnValue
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
   * Each setter rejects null at once with NullPointerException. build then throws
   * IllegalStateException for the first input never set, checking in the order AddLocationModule,
   * MapModule, AppComponent.
   */
  public static final class Builder {
    private AddLocationModule contractModule;

    private MapModule dataModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addLocationModule(AddLocationModule addLocationModule) {
      this.contractModule = Preconditions.checkNotNull(addLocationModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.dataModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddLocationComponent build() {
      if (contractModule == null) {
        throw new IllegalStateException(AddLocationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddLocationComponent(this);
    }
  }

  /**
   * Looks up the AppManager on every get rather than holding it; the nested providers below follow
   * the same pattern for their own AppComponent methods.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
