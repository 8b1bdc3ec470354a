/*
 * Builds the object graph for AdDialogFragment. The builder collects an AdDialogModule and an app
 * component, the constructor wires a chain of providers once, and injectAdDialogFragment hands the
 * finished presenter to a fragment. Shared services come from the app component through small
 * Provider adapters, which ask it again on each request: the repository manager, Gson,
 * Application, error handler and app manager. The model, contract model, view and presenter
 * providers are wrapped in DoubleCheck. Each of those is therefore built on first use and reused
 * for every later injection through the same component instance.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.bradabex.hongbao.di.provider.AdDialogModule;
import com.bradabex.hongbao.di.provider.AdDialogServiceFactory;
import com.bradabex.hongbao.module.main.model.AdDialogModel;
import com.bradabex.hongbao.module.main.model.AdDialogModelFactory;
import com.bradabex.hongbao.module.main.presenter.AdDialogPresenter;
import com.bradabex.hongbao.module.main.presenter.AdDialogPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.AdDialogFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances are made only through DaggerAdDialogComponentBuilder.build(), because the constructor
 * is private and build() is its only caller.
 */
public final class DaggerAdDialogComponent implements AdDialogFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so one AdDialogModel exists per component; it is the input to
   * modelProvider below.
   */
  private Provider<AdDialogModel> adDialogModelProvider;

  private Provider<UnionAdDialogContract.Model> modelProvider;

  private Provider<UnionAdDialogContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached per component, so every fragment injected through this component receives the same
   * presenter object.
   */
  private Provider<AdDialogPresenter> adDialogPresenterProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * These three factories are not wrapped in DoubleCheck, so this component adds no caching of
   * their results; codeModelFactory combines the other two and is handed to the presenter factory.
   */
  private TTAdModelFactory ttAdModelFactory;

  private GDTAdModelFactory gdtAdModelFactory;

  private CodeModelFactory codeModelFactory;

  private DaggerAdDialogComponent(DaggerAdDialogComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerAdDialogComponentBuilder builder() {
    return new DaggerAdDialogComponentBuilder();
  }

  /**
   * Order matters because each factory captures the provider fields passed to it at this moment. A
   * field still null here would only fail later, with a NullPointerException when get() runs. The
   * app component adapters therefore come first, then the models built from them, and last the
   * presenter that depends on all of them.
   */
  private void initialize(final DaggerAdDialogComponentBuilder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.adDialogModelProvider = DoubleCheck.provider(AdDialogModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module turns the cached AdDialogModel into the contract model, so both names resolve to
    // one underlying model per component.
    this.modelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.AdDialogPresenterFactory.create(builder.adDialogModule, adDialogModelProvider));
    this.viewProvider = DoubleCheck.provider(AdDialogServiceFactory.create(builder.adDialogModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.ttAdModelFactory = TTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory = GDTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.codeModelFactory = CodeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // Creating the provider builds nothing yet; the presenter is constructed on the first get()
    // call in injectAdDialogFragment2.
    this.adDialogPresenterProvider = DoubleCheck.provider(AdDialogPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelFactory));
  }

  @CanIgnoreReturnValue
  private AdDialogFragment injectAdDialogFragment2(AdDialogFragment instance) {
    // The first injection builds the presenter and later ones reuse it. For example, two fragments
    // injected through one component end up holding one shared presenter.
    BaseDialogFragmentInjector.injectPresenter(
        instance,
        adDialogPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectAdDialogFragment(AdDialogFragment fragment) {
    injectAdDialogFragment2(fragment);
  }

  /**
   * Setters may be called in any order and a repeated call replaces the earlier value; build()
   * only checks that both parts were supplied.
   */
  public static final class DaggerAdDialogComponentBuilder {
    private AdDialogModule adDialogModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerAdDialogComponentBuilder() {}

    public AdDialogFragmentComponent build() {
      // A missing part fails here with IllegalStateException naming the class, rather than later
      // during injection.
      if (adDialogModule == null) {
        throw new IllegalStateException(AdDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdDialogComponent(this);
    }

    public DaggerAdDialogComponentBuilder adDialogModule(AdDialogModule adDialogModule) {
      // A null argument fails at once with NullPointerException, so a field that has been set is
      // never null.
      this.adDialogModule = Preconditions.checkNotNull(adDialogModule);
      return this;
    }

    public DaggerAdDialogComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repositoryManager() to a Provider, asking the app component again
   * on each get() and storing nothing but the component.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // reaching a model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the app component's Gson instance.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Application.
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
   * Same adapter pattern for the RxErrorHandler passed to the presenter.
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
   * Same adapter pattern for the AppManager passed to the presenter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
