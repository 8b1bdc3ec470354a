/*
 * Injects CommunityFragment with a CommunityPresenter. initialize wraps the app component in five
 * adapter providers and builds a banner-model factory from three of them. It feeds both into a
 * memoized CommunityModel and derives the HotGambitContract model and view from CommunityModule.
 * Those are then combined with the error handler, application and app manager adapters into a
 * memoized presenter. The builder must receive both the module and the app component before the
 * component can exist, and inject only reads the finished presenter provider.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.HotGambitContract.Model;
import com.bradabex.hongbao.contract2.HotGambitContract.View2;
import com.bradabex.hongbao.di.provider.CommunityContractFactory;
import com.bradabex.hongbao.di.provider.CommunityModule;
import com.bradabex.hongbao.di.provider.CommunityProvideFactory;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.CommunityModel;
import com.bradabex.hongbao.module.main.model.CommunityModelFactory;
import com.bradabex.hongbao.module.main.presenter.CommunityPresenter;
import com.bradabex.hongbao.module.main.presenter.CommunityPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built like the other screen components, except that the community model also takes a helper made
 * from the shared providers.
 */
public final class DaggerCommunityFragmentComponent implements CommunityFragmentComponent {
  /**
   * Shared by the helper factory and the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Passed to three factories: the helper, the model and the presenter.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Declared as the factory type itself and stored so it can be passed into CommunityModelFactory.
   */
  private BannerModelFactory communityModelHelper;

  private Provider<CommunityModel> communityModelProvider;

  /**
   * Holds the HotGambitContract model binding, which the module builds from the memoized
   * CommunityModel.
   */
  private Provider<Model> repositoryProvider;

  /**
   * Holds the HotGambitContract view binding.
   */
  private Provider<View2> localRepositoryProvider;

  /**
   * Used only by the presenter factory. It therefore only needs to exist before the presenter
   * provider is assigned.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The only field that injection reads.
   */
  private Provider<CommunityPresenter> communityPresenterProvider;

  /**
   * Private, so build() is the only caller, and it has already checked both inputs.
   */
  private DaggerCommunityFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // The entry point for building a component, since the constructor cannot be called from
    // outside.
    return new Builder();
  }

  /**
   * Order follows dependencies: helper before model, model before contract provider, and contract
   * pair before presenter. Each factory captures the fields as they stand now, so moving a line up
   * can capture a null.
   */
  private void initialize(final Builder builder) {
    // The three adapters come first because the helper and the model capture them.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Left unmemoized, so no instance is held here. Only the community model that consumes it is
    // cached.
    this.communityModelHelper =
        BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // DoubleCheck gives one model, contract pair and presenter per component instance, each
    // created on first get.
    this.communityModelProvider =
        DoubleCheck.provider(
            CommunityModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider,
                communityModelHelper));
    this.repositoryProvider =
        DoubleCheck.provider(
            CommunityProvideFactory.create(builder.communityModule, communityModelProvider));
    // Takes only the module, not the model.
    this.localRepositoryProvider =
        DoubleCheck.provider(
            CommunityContractFactory.create(builder.communityModule));
    // These two are used only by the presenter factory, so they only need to be assigned before
    // it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.communityPresenterProvider =
        DoubleCheck.provider(
            CommunityPresenterFactory.create(
                repositoryProvider,
                localRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CommunityFragment communityFragment) {
    // Delegates to the private method, whose return value is not needed here.
    injectCommunityFragment(communityFragment);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
    // Passes the memoized presenter, so repeated injection through one component reuses the same
    // instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, communityPresenterProvider.get());
    // Returned only so calls can be chained; inject discards it.
    return instance;
  }

  public static final class Builder {
    /**
     * Null until communityModule() is called; build() fails while it is unset.
     */
    private CommunityModule communityModule;

    /**
     * Null until appComponent() is called. Every adapter created in initialize holds this
     * reference.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws here rather than at build.
     */
    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    /**
     * Same rule as the module setter: null throws NullPointerException at once, and a later call
     * replaces the earlier value.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing communityModule or appComponent fails with IllegalStateException naming the class.
     */
    public CommunityFragmentComponent build() {
      // The module is checked before the app component, so if both are missing the message names
      // CommunityModule.
      if (communityModule == null) {
        throw new IllegalStateException(
            CommunityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityFragmentComponent(this);
    }
  }

  /**
   * Asks appComponent on every get. A null answer throws NullPointerException with the message
   * below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-get lookup and null check as RepositoryManagerProvider, applied to Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application, which three factories depend on.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler; only the presenter factory receives it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the app manager; only the presenter factory receives it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
