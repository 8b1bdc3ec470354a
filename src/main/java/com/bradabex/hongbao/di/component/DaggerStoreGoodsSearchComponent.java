/*
 * Builds the object graph that gives a StoreGoodsSearchActivity its presenter. Builder requires
 * StoreGoodsSearchModule and AppComponent, and build() throws if either is missing. initialize()
 * links five provider classes that read AppComponent on each get() with DoubleCheck-wrapped
 * providers for the search model, the StoreSearch model and view, and the presenter. One component
 * instance therefore creates each of those four objects at most once. inject() fetches the
 * presenter and sets it on the activity.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.StoreSearch;
import com.bradabex.hongbao.di.provider.SettingViewFactory;
import com.bradabex.hongbao.di.provider.StoreGoodsSearchModule;
import com.bradabex.hongbao.module.main.model.StoreGoodsSearchModel;
import com.bradabex.hongbao.module.main.model.StoreGoodsSearchModelFactory;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsSearchPresenter;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsSearchPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsSearchActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreGoodsSearchComponent implements StoreGoodsSearchComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<StoreGoodsSearchModel> storeGoodsSearchModelProvider;

  /**
   * Yields the StoreSearch.StoreSearchModel that the module builds around the memoized
   * StoreGoodsSearchModel.
   */
  private Provider<StoreSearch.StoreSearchModel> serviceProvider;

  /**
   * Yields the StoreSearch.StoreSearchView; the module supplies it through SettingViewFactory.
   */
  private Provider<StoreSearch.StoreSearchView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Provides the AppManager from AppComponent.appManager(), fetched again on every get().
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<StoreGoodsSearchPresenter> storeGoodsSearchPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs are checked.
   */
  private DaggerStoreGoodsSearchComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoreGoodsSearchModule storeGoodsSearchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the module if it is missing, otherwise naming
     * AppComponent if that is missing; it never returns a partly configured component.
     */
    public StoreGoodsSearchComponent build() {
      if (storeGoodsSearchModule == null) {
        throw new IllegalStateException(StoreGoodsSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreGoodsSearchComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so the null checks in build() catch
     * only setters that were never called.
     */
    public Builder storeGoodsSearchModule(StoreGoodsSearchModule storeGoodsSearchModule) {
      this.storeGoodsSearchModule = Preconditions.checkNotNull(storeGoodsSearchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: every get() calls repositoryManager() again and throws NullPointerException if
   * it returns null.
   */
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
   * Order matters, because each factory captures the provider fields assigned above it; a factory
   * placed earlier would capture a null provider. Nothing is built until the first get().
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The three AppComponent-backed providers feed the model factory. DoubleCheck keeps the first
    // StoreGoodsSearchModel it creates.
    this.storeGoodsSearchModelProvider = DoubleCheck.provider(StoreGoodsSearchModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The fully qualified di.provider StoreGoodsSearchPresenterFactory is a different class from
    // the presenter-package one used below. Here it turns the model into the StoreSearchModel.
    this.serviceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.StoreGoodsSearchPresenterFactory.create(builder.storeGoodsSearchModule, storeGoodsSearchModelProvider));

    this.cacheProvider = DoubleCheck.provider(SettingViewFactory.create(builder.storeGoodsSearchModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Uses the presenter-package StoreGoodsSearchPresenterFactory, which takes five providers in
    // this fixed order. DoubleCheck means repeated inject calls on one component share the same
    // presenter.
    this.storeGoodsSearchPresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.main.presenter.StoreGoodsSearchPresenterFactory.create(serviceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(StoreGoodsSearchActivity activity) {
    injectStoreGoodsSearchActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private StoreGoodsSearchActivity injectStoreGoodsSearchActivity(StoreGoodsSearchActivity instance) {
    // The first get() creates the model, the StoreSearch model, the view and then the presenter;
    // every later call returns that same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, storeGoodsSearchPresenterProvider.get());
    return instance;
  }
}
