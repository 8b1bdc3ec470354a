/*
 * Builds the object graph for HomeMapFragment. A Builder collects three modules and the app
 * component, and the constructor wires every provider from them without creating any object yet.
 * The first injectHomeMapFragment call resolves the home map presenter and the feed presenter,
 * which pulls in their models and views through the module factories. The module-provided models
 * and views and both presenters are wrapped in DoubleCheck, so each is built once and then shared
 * for the life of this component. App-level values come from method references on the app
 * component, which call it again on every get.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract.FeedContract;
import com.bradabex.hongbao.contract2.HomeContract;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.di.feed.FeedFactory;
import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.feed.FeedRepoFactory;
import com.bradabex.hongbao.di.provider.HomeMapContractFactory;
import com.bradabex.hongbao.di.provider.HomeMapModule;
import com.bradabex.hongbao.di.provider.HomeMapProvideFactory;
import com.bradabex.hongbao.di.provider.MapFactory;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.ProvideMapViewFactory;
import com.bradabex.hongbao.module.feed.model.FeedModelFactory;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenterFactory;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModelFactory;
import com.bradabex.hongbao.module.main.model.HomeMapModel;
import com.bradabex.hongbao.module.main.model.HomeMapModelFactory;
import com.bradabex.hongbao.module.main.model.MapModelFactory;
import com.bradabex.hongbao.module.main.model.MineModelFactory;
import com.bradabex.hongbao.module.main.presenter.HomeMapPresenter;
import com.bradabex.hongbao.module.main.presenter.HomeMapPresenterFactory;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.MapPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.activity.HomeMapFragment;
import com.bradabex.hongbao.module.main.ui.activity.HomeMapFragmentMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component of HomeMapFragment, written like the tree's other screen components: the home map
 * presenter (with its map presenter, ad code model and community model) and the feed presenter.
 */
public final class DaggerHomeMapComponent implements HomeMapComponent {
  /**
   * Only the two presenter providers are kept as fields; every other provider is a constructor
   * local, passed into the factories that need it.
   */
  private Provider<HomeMapPresenter> homeMapPresenterProvider;

  private Provider<FeedPresenter> feedPresenterProvider;

  /**
   * Each provider is created before the factory that takes it, because create receives the
   * provider object itself; moving a step above its inputs would not compile, since those locals
   * would be used before declaration.
   */
  private DaggerHomeMapComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // MineModelFactory and BannerModelFactory are passed unwrapped, so they cache nothing
    // themselves; only the HomeMapModel that receives them is kept by DoubleCheck.
    Provider<HomeMapModel> homeMapModelProvider =
        DoubleCheck.provider(HomeMapModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application,
            MineModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application),
            BannerModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)));
    Provider<HomeContract.Model> homeModelProvider =
        DoubleCheck.provider(HomeMapProvideFactory.create(builder.homeMapModule, homeMapModelProvider));
    Provider<HomeContract.HomeView> homeViewProvider =
        DoubleCheck.provider(HomeMapContractFactory.create(builder.homeMapModule));
    // The map module supplies both the location model, built over an unwrapped MapModelFactory,
    // and the map view; both are inputs to mapPresenterProvider below.
    Provider<LocationContract.Model> mapModelProvider =
        DoubleCheck.provider(MapFactory.create(builder.mapModule,
            MapModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)));
    Provider<LocationContract.View2> mapViewProvider =
        DoubleCheck.provider(ProvideMapViewFactory.create(builder.mapModule));
    Provider<MapPresenter> mapPresenterProvider =
        DoubleCheck.provider(MapPresenter_Factory.create(mapModelProvider, mapViewProvider,
            appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
    // CodeModel takes the TT and GDT ad factories as extra inputs beyond the three app-component
    // values, in the same unwrapped pattern as the mine and banner factories.
    Provider<CodeModel> codeModelProvider =
        DoubleCheck.provider(CodeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application,
            TTAdModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application),
            GDTAdModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)));
    Provider<CommunityDynamicModel> communityDynamicModelProvider =
        DoubleCheck.provider(CommunityDynamicModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The home map presenter receives the map presenter, code model and community model as
    // providers, so none of them is built before this presenter is first requested.
    this.homeMapPresenterProvider =
        DoubleCheck.provider(HomeMapPresenterFactory.create(homeModelProvider, homeViewProvider,
            appComponent::rxErrorHandler, appComponent::application, appComponent::appManager,
            mapPresenterProvider, codeModelProvider, communityDynamicModelProvider));
    // The feed branch shares nothing with the home map branch except the app component and its
    // method references.
    Provider<FeedContract.Model> feedModelProvider =
        DoubleCheck.provider(FeedFactory.create(builder.feedModule,
            FeedModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)));
    Provider<FeedContract.Presenter> feedViewProvider =
        DoubleCheck.provider(FeedRepoFactory.create(builder.feedModule));
    this.feedPresenterProvider =
        DoubleCheck.provider(FeedPresenterFactory.create(feedModelProvider, feedViewProvider,
            appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calling get here builds both presenters on the first injection; later injections through this
   * component, for any fragment, receive the same two instances.
   */
  @Override
  public void injectHomeMapFragment(HomeMapFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, homeMapPresenterProvider.get());
    HomeMapFragmentMembersInjector.injectFeedPresenter(instance, feedPresenterProvider.get());
  }

  public static final class Builder {
    private HomeMapModule homeMapModule;

    private MapModule mapModule;

    private FeedModule feedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException at once; calling a setter again replaces the
     * earlier value, and each setter returns this for chaining.
     */
    public Builder homeMapModule(HomeMapModule homeMapModule) {
      this.homeMapModule = Preconditions.checkNotNull(homeMapModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The requirements are checked in this order, so when several are missing only the first one
     * is reported, as an IllegalStateException naming its class.
     */
    public HomeMapComponent build() {
      Preconditions.checkBuilderRequirement(homeMapModule, HomeMapModule.class);
      Preconditions.checkBuilderRequirement(mapModule, MapModule.class);
      Preconditions.checkBuilderRequirement(feedModule, FeedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeMapComponent(this);
    }
  }
}
