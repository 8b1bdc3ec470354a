/*
 * Builds the graph that supplies StoreFragment's presenter. initialize wraps the AppComponent in
 * five small Provider classes, each of which calls one AppComponent method on every get() and
 * rejects null. Their output feeds an uncached banner model factory, a cached StoreModel, the
 * module's cached contract model and view, and finally a cached presenter. The Builder needs the
 * StoreModule and AppComponent set before build(), and inject then passes the presenter into the
 * fragment through the base fragment's members injector.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.Store;
import com.bradabex.hongbao.di.provider.ShareContractFactory;
import com.bradabex.hongbao.di.provider.StoreModelFactory;
import com.bradabex.hongbao.di.provider.StoreModule;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.StoreModel;
import com.bradabex.hongbao.module.main.model.StoreModel_Factory;
import com.bradabex.hongbao.module.main.presenter.StorePresenter;
import com.bradabex.hongbao.module.main.presenter.StorePresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.StoreFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for StoreFragment. The only injected value is a presenter cached once per
 * component.
 */
public final class DaggerStoreComponent implements StoreComponent {
  /**
   * The five AppComponent wrappers hold no values of their own, and only the providers wrapped in
   * DoubleCheck keep the first object they return.
   */
  private ImageLoaderProvider imageLoaderProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private BannerModelFactory bannerModelFactory;
  /**
   * Cached, so at most one StoreModel is built per component, the first time the contract model
   * provider asks for it.
   */
  private Provider<StoreModel> storeModelProvider;
  private Provider<Store.Model> storeContractModelProvider;
  private Provider<Store.StoreView> storeContractViewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<StorePresenter> storePresenterProvider;

  private DaggerStoreComponent(Builder builder) {
    initialize(builder);
    
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Providers come before the factories that capture them, because a factory created earlier would
   * hold null.
   */
  private void initialize(final Builder builder) {
    // imageLoaderProvider supplies the IRepositoryManager from appComponent.repositoryManager()
    // and feeds both the banner model factory and the StoreModel.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Not cached: each get() on this factory builds a new banner model.
    this.bannerModelFactory =
        BannerModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    // The StoreModel factory takes the banner model factory itself as a Provider, next to the same
    // three AppComponent wrappers.
    this.storeModelProvider =
        DoubleCheck.provider(
            StoreModel_Factory.create(
                imageLoaderProvider,
                gsonProvider,
                applicationProvider,
                bannerModelFactory));
    // Both contract bindings come from storeModule and are cached, so the presenter works with one
    // model and one view per component.
    this.storeContractModelProvider =
        DoubleCheck.provider(StoreModelFactory.create(builder.storeModule, storeModelProvider));
    this.storeContractViewProvider =
        DoubleCheck.provider(ShareContractFactory.create(builder.storeModule));
    // These two wrappers are used only by the presenter, so they are created late but still before
    // the presenter factory that captures them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the cached contract model and view together with the error handler,
    // Application and AppManager wrappers, and DoubleCheck keeps the first one built.
    this.storePresenterProvider =
        DoubleCheck.provider(
            StorePresenterFactory.create(
                storeContractModelProvider,
                storeContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Repeated calls hand the fragment the same presenter instance.
   */
  @Override
  public void inject(StoreFragment storeFragment) {
    injectStoreFragment(storeFragment);
  }

  /**
   * The fragment is returned so callers may chain, and inject ignores the return value.
   */
  @CanIgnoreReturnValue
  private StoreFragment injectStoreFragment(StoreFragment instance) {
    // The first get() builds the presenter and everything it depends on.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, storePresenterProvider.get());
    return instance;
  }

  /**
   * storeModule and appComponent are both required. A missing one makes build() throw
   * IllegalStateException naming its type.
   */
  public static final class Builder {
    /**
     * Both fields stay null until their setters run, and build() refuses to continue while either
     * is null.
     */
    private StoreModule storeModule;
    private com.jess.arms.di.component.AppComponent appComponent;
    
    private Builder() { }
    
    public StoreComponent build() {
      // The module is checked first, so with both unset the message names StoreModule.
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(this);
    }

    public Builder storeModule(StoreModule storeModule) {
      // A null argument fails here with NullPointerException, so build() only ever sees null when
      // the setter was never called.
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Yields appComponent.a(), re-read on every get(). A null result becomes NullPointerException.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The AppComponent is read again on each get(), and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Follows the same pattern as the other wrappers: no caching, one AppComponent call per get(),
   * and null rejected.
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
   * Application is read through this wrapper by the banner model, the StoreModel and the presenter
   * alike.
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
  
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson is fetched anew on each get(), so whatever instance the AppComponent returns at that
      // moment is used.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Yields appComponent.j(). DaggerOthersHomepageComponent reads the same method through
   * AppManagerProvider.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Null from repositoryManager() throws NullPointerException here, at the first get() rather
      // than at build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
