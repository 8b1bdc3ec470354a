/*
 * Turns a SearchModule and an AppComponent into a presenter for SearchActivity. The Builder checks
 * both inputs, and the private constructor runs initialize. initialize chains the model, contract
 * model, view and presenter providers in that order. inject resolves the presenter on first use
 * and caches it for this component. Five small adapter classes each wrap one AppComponent getter
 * and reject a null return with NullPointerException.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.HotSearchContract;
import com.bradabex.hongbao.di.provider.MainViewModule_ProvideFactory;
import com.bradabex.hongbao.di.provider.SearchModelFactory;
import com.bradabex.hongbao.di.provider.SearchModule;
import com.bradabex.hongbao.module.main.model.SearchModel;
import com.bradabex.hongbao.module.main.model.SearchModel_Factory;
import com.bradabex.hongbao.module.main.presenter.SearchPresenter;
import com.bradabex.hongbao.module.main.presenter.SearchPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SearchActivity to SearchPresenter, using the SearchModule and app component held by the
 * Builder.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * The three adapters below are created in initialize. applicationProvider is shared by the model
   * factory and the presenter factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached: the first get() builds the SearchModel, and later calls return the same instance.
   */
  private Provider<SearchModel> searchModelProvider;

  private Provider<HotSearchContract.Model> hotSearchModelProvider;

  /**
   * Built from searchModule alone, so no app-component value is involved.
   */
  private Provider<HotSearchContract.View2> hotSearchViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Assigned last in initialize and read by inject. The private constructor ensures it is set
   * before any inject can happen.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Private, so callers must go through Builder.build(), which guarantees both inputs are non-null
   * before initialize runs.
   */
  private DaggerSearchComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh Builder with both inputs unset. build() fails until both setters have been
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // This get() builds the whole graph on the first inject. An AppComponent getter that returns
    // null surfaces here as a NullPointerException.
    BaseActivityMembersInjector.injectPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  /**
   * Providers are assigned in dependency order. A factory given a field that is still unassigned
   * would capture null, because it receives the provider object itself.
   */
  private void initialize(final Builder builder) {
    // These adapters hold only the component reference and query it again on each get(), adding no
    // caching.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs searchModule and searchModelProvider, so searchModelProvider must already be assigned.
    this.hotSearchModelProvider = DoubleCheck.provider(SearchModelFactory.create(builder.searchModule, searchModelProvider));
    // Depends only on builder.searchModule, so its place relative to the model providers does not
    // matter. It must still come before the presenter line.
    this.hotSearchViewProvider = DoubleCheck.provider(MainViewModule_ProvideFactory.create(builder.searchModule));
    // Both adapters are assigned before the presenter factory below, which captures them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter consumes the model and view providers built just above and the app-component
    // adapters.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(hotSearchModelProvider, hotSearchViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both are missing, only its name appears in the
     * IllegalStateException.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once. A second call replaces the earlier module.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * Follows the same null rule as searchModule, and build() uses the last value set.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches com.jess.arms.integration.AppManager from the app component on each get() call. Nothing is held here
   * except the component reference.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    /**
     * Set once in the constructor, so the adapter stays bound to one component for its lifetime.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Throws NullPointerException with this message when appManager() returns null. The manager
      // itself is never stored in this adapter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The remaining four adapters follow the same pattern as AppManagerProvider. Each wraps one
   * AppComponent getter and calls it again on every get().
   */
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
