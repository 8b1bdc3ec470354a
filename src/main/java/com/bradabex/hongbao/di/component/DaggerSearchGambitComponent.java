/*
 * Builds the presenter for SearchGambitFragment from a SearchGambitModule and an app component,
 * and hands it to the fragment through the base fragment's member injector. Builder.build checks
 * both inputs, and the private constructor then wires a chain of providers once. Five small
 * adapter classes forward app-component accessors and throw NullPointerException if one returns
 * null. Nothing is created until inject asks the presenter provider for a value. That call builds
 * the model, contract model, view and presenter in dependency order, each wrapped in DoubleCheck,
 * so one component instance gives every fragment it injects the same presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.GambitListContract;
import com.bradabex.hongbao.di.provider.SearchGambitContractFactory;
import com.bradabex.hongbao.di.provider.SearchGambitModule;
import com.bradabex.hongbao.di.provider.SecondContractFactory;
import com.bradabex.hongbao.module.main.model.SearchGambitModel;
import com.bradabex.hongbao.module.main.model.SearchGambitModel_Factory;
import com.bradabex.hongbao.module.main.presenter.SearchGambitPresenter;
import com.bradabex.hongbao.module.main.presenter.SearchGambitPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SearchGambitFragment to SearchGambitPresenter. The GambitListContract model and view
 * come from SearchGambitModule.
 */
public final class DaggerSearchGambitComponent implements SearchGambitComponent {
  /**
   * The adapter fields forward to the app component on every call. The Provider fields hold
   * DoubleCheck wrappers, each yielding one instance per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Read only by initialize, as the input to the contract model factory. Fragments never receive
   * it directly.
   */
  private Provider<SearchGambitModel> searchGambitModelProvider;

  private Provider<GambitListContract.Model> gambitListModelProvider;

  private Provider<GambitListContract.View2> gambitListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The only provider read after initialize, by injectSearchGambitFragment. Every other provider
   * is reached through it.
   */
  private Provider<SearchGambitPresenter> searchGambitPresenterProvider;

  /**
   * Private, so construction always passes through Builder.build() and its null checks.
   */
  private DaggerSearchGambitComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The new builder starts with neither input set, and build() requires both.
   */
  public static Builder builder() {
    return new Builder();
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private SearchGambitFragment injectSearchGambitFragment(SearchGambitFragment instance) {
    // The first get() runs the whole chain of factories. Later calls on this component return that
    // same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, searchGambitPresenterProvider.get());
    return instance;
  }

  /**
   * Built bottom-up: app-component adapters, then the model, then the contract model and view,
   * then the presenter that takes all of them.
   */
  private void initialize(final Builder builder) {
    // Each adapter only keeps the app component reference, so nothing is fetched from it until a
    // factory asks.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // This same applicationProvider object is passed here and again to the presenter factory.
    this.searchGambitModelProvider = DoubleCheck.provider(SearchGambitModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs searchGambitModelProvider, which is assigned on the line above.
    this.gambitListModelProvider = DoubleCheck.provider(SearchGambitContractFactory.create(builder.searchGambitModule, searchGambitModelProvider));
    // The view comes from the module alone and does not depend on the model.
    this.gambitListViewProvider = DoubleCheck.provider(SecondContractFactory.create(builder.searchGambitModule));
    // These two adapters are needed only by the presenter factory, and are created here so they
    // are non-null when it captures them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the contract model and view plus three app-level services. It is
    // memoized, so there is one presenter per component.
    this.searchGambitPresenterProvider = DoubleCheck.provider(SearchGambitPresenterFactory.create(gambitListModelProvider, gambitListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchGambitFragment fragment) {
    // Delegates, and the returned fragment is discarded.
    injectSearchGambitFragment(fragment);
  }

  /**
   * build() may be called more than once, each time making a new, independent component with its
   * own presenter.
   */
  public static final class Builder {
    private SearchGambitModule searchGambitModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module check comes before the app-component check, so with both unset the error names
     * SearchGambitModule.
     */
    public SearchGambitComponent build() {
      if (searchGambitModule == null) {
        throw new IllegalStateException(SearchGambitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchGambitComponent(this);
    }

    /**
     * Each setter returns the builder for chaining. Calling it again replaces the earlier value.
     */
    public Builder searchGambitModule(SearchGambitModule searchGambitModule) {
      // checkNotNull throws NullPointerException at once, so build() only ever meets an unset
      // field, never an explicit null.
      this.searchGambitModule = Preconditions.checkNotNull(searchGambitModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up com.jess.arms.integration.AppManager from the app component on each get() call instead of storing it
   * at construction.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from the app component throws NullPointerException with this message when get() is
      // called, not when the component is built.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as AppManagerProvider, for the error handler that only the presenter
   * factory uses.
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

  /**
   * Shared by the model factory and the presenter factory.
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
   * Forwards to the app component's Gson, which only the model factory consumes.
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
   * Consumed only by the model factory, as its repository manager input.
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
