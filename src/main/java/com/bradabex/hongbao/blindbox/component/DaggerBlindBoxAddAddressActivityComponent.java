/*
 * Builds a BlindBoxAddAddressPresenter and hands it to a BlindBoxAddAddressActivity. A builder
 * collects a BlindBoxAddAddressModule and an AppComponent, then initialize chains providers: five
 * adapters read shared objects from the AppComponent, the model factory takes three of them, the
 * module turns that model into a BlindBoxOpenContract.Model and supplies a View2, and the
 * presenter factory takes those two plus three adapters. Model, contract model, view and presenter
 * sit behind DoubleCheck, so each component creates them on first request and reuses them.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddAddressModelProvider;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddAddressModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddAddressViewProvider;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddAddressModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddAddressModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddAddressPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddAddressPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddAddressActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every instance holds its own DoubleCheck caches, so two components built from one builder yield
 * two separate presenters.
 */
public final class DaggerBlindBoxAddAddressActivityComponent implements BlindBoxAddAddressComponent {
  /**
   * Yields appComponent.repositoryManager() as an IRepositoryManager and feeds only the model
   * factory.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both read the same AppComponent
   * getter.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Cached model; the contract model below is built from this provider, not from the raw factory.
   */
  private Provider<BlindBoxAddAddressModel> blindBoxAddAddressModelProvider;

  private Provider<BlindBoxOpenContract.Model> contractModelProvider;

  /**
   * Depends on the module alone; no AppComponent object goes into the view.
   */
  private Provider<BlindBoxOpenContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Yields appComponent.appManager() typed as AppManager; only the presenter factory reads it.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<BlindBoxAddAddressPresenter> blindBoxAddAddressPresenterProvider;

  /**
   * Private, so instances come only from build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerBlindBoxAddAddressActivityComponent(DaggerBlindBoxAddAddressActivityComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerBlindBoxAddAddressActivityComponentBuilder newBuilder() {
    return new DaggerBlindBoxAddAddressActivityComponentBuilder();
  }

  /**
   * Each field is passed by value into the next factory, so every provider must be assigned before
   * the line that uses it or the consumer would capture null. Adapter constructors only store the
   * AppComponent, and DoubleCheck defers its delegate until the first get().
   */
  private void initialize(DaggerBlindBoxAddAddressActivityComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the model; later calls, from any thread, return that same object.
    this.blindBoxAddAddressModelProvider =
        DoubleCheck.provider(
            BlindBoxAddAddressModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            BlindBoxAddAddressModelProvider.provideModel(
                builder.blindBoxAddAddressModule, blindBoxAddAddressModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(
            BlindBoxAddAddressViewProvider.provideView(builder.blindBoxAddAddressModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // This is the only provider inject reads; everything assigned above exists to feed it.
    this.blindBoxAddAddressPresenterProvider =
        DoubleCheck.provider(
            BlindBoxAddAddressPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(BlindBoxAddAddressActivity activity) {
    // Delegates to the helper and drops its return value.
    injectAddAddressActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private BlindBoxAddAddressActivity injectAddAddressActivity(BlindBoxAddAddressActivity instance) {
    // DoubleCheck returns one presenter per component, so injecting twice, or into a second
    // activity, with the same component passes the same presenter both times.
    BaseActivityMembersInjector.injectPresenter(instance, blindBoxAddAddressPresenterProvider.get());
    return instance;
  }

  private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // No caching: every get() calls the AppComponent again, and a null result throws
      // NullPointerException with this message instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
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
   * Same pattern, reading the com.jess.arms.integration.AppManager from a() on every call.
   */
  private static final class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from appManager() fails here with NullPointerException, so the presenter factory
      // never receives null from this adapter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order and more than once, the last value winning; build() may
   * also run repeatedly, each time making a separate component.
   */
  public static final class DaggerBlindBoxAddAddressActivityComponentBuilder {
    private BlindBoxAddAddressModule blindBoxAddAddressModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerBlindBoxAddAddressActivityComponentBuilder() {}

    public BlindBoxAddAddressComponent build() {
      // The module is checked first, so if neither input was set the message names
      // BlindBoxAddAddressModule.
      if (blindBoxAddAddressModule == null) {
        throw new IllegalStateException(BlindBoxAddAddressModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies the builder's fields once, so setter calls made after build() do not
      // change this component.
      return new DaggerBlindBoxAddAddressActivityComponent(this);
    }

    public DaggerBlindBoxAddAddressActivityComponentBuilder setBlindBoxAddAddressModule(BlindBoxAddAddressModule blindBoxAddAddressModule) {
      // A null argument throws NullPointerException here at set time rather than
      // IllegalStateException at build().
      this.blindBoxAddAddressModule = Preconditions.checkNotNull(blindBoxAddAddressModule);
      return this;
    }

    public DaggerBlindBoxAddAddressActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
