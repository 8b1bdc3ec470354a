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

import dagger.internal.g_2;
import dagger.internal.s;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SearchActivity to SearchPresenter, using the SearchModule and app component held by the
 * Builder.
 */
public final class SearchComponent2 implements SearchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<HotSearchContract.Model> hotSearchModelProvider;

  private Provider<HotSearchContract.View2> hotSearchViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Private, so callers must go through Builder.build(), which guarantees both inputs are non-null
   * before initialize runs.
   */
  private SearchComponent2(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @g.i.b.a.a
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  /**
   * Providers are assigned in dependency order. A factory given a field that is still unassigned
   * would capture null, because it receives the provider object itself.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.searchModelProvider = g_2.b(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unlike the other factories, this one is called through provideModel, not create. It needs
    // searchModule and searchModelProvider, so searchModelProvider must already be assigned.
    this.hotSearchModelProvider = g_2.b(SearchModelFactory.provideModel(builder.searchModule, searchModelProvider));
    this.hotSearchViewProvider = g_2.b(MainViewModule_ProvideFactory.create(builder.searchModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter consumes the model and view providers built just above and the app-component
    // adapters.
    this.searchPresenterProvider = g_2.b(SearchPresenterFactory.create(hotSearchModelProvider, hotSearchViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private com.jess.arms.b.a.a appComponent;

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
        throw new IllegalStateException(com.jess.arms.b.a.a.class.getCanonicalName() + " must be set");
      }
      return new SearchComponent2(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = s.a(searchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a appComponent) {
      this.appComponent = s.a(appComponent);
      return this;
    }
  }

  /**
   * Fetches com.jess.arms.d.f_2 from the app component on each get() call. Nothing is held here
   * except the component reference.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a appComponent;

    AppManagerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      return s.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return s.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a appComponent;

    ApplicationProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return s.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a appComponent;

    GsonProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return s.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.d.k_2> {
    private final com.jess.arms.b.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k_2 get() {
      return s.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
