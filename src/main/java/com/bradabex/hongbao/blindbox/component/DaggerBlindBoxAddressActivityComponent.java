/*
 * Assembles a BlindBoxAddressPresenter and passes it to a BlindBoxAddressActivity on each inject.
 * The builder must hold a BlindBoxAddressModule and an AppComponent before build() runs
 * initialize, which stores five adapters over AppComponent getters and chains them through the
 * model factory, the module's provideModel and provideView, and the presenter factory. Model,
 * contract model, list view and presenter sit behind DoubleCheck, so they are made on the first
 * inject and reused for the life of the component.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddressModelProvider;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddressModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddressViewProvider;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddressModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddressModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddressPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddressPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddressActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the address list screen: builds BlindBoxAddressPresenter from BlindBoxAddressModule's
 * model and list view plus objects from com.jess.arms.di.component.AppComponent. The component is exposed as
 * BlindBoxAddressComponent.
 */
public final class DaggerBlindBoxAddressActivityComponent implements BlindBoxAddressComponent {
  /**
   * Adapter over repositoryManager(); read only by the model factory.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Both factories receive this one adapter, so model and presenter read the same Application
   * getter.
   */
  private ApplicationProvider applicationProvider;

  private Provider<BlindBoxAddressModel> blindBoxAddressModelProvider;

  /**
   * Cached BlindBoxAddressListContract.Model that BlindBoxAddressModelProvider derives from the
   * module and the cached model.
   */
  private Provider<BlindBoxAddressListContract.Model> contractModelProvider;

  /**
   * Cached ListView taken from the module alone; it is the presenter's second input.
   */
  private Provider<BlindBoxAddressListContract.ListView> contractListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Adapter over appComponent.appManager(), typed AppManager; the presenter factory is its only
   * reader.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<BlindBoxAddressPresenter> blindBoxAddressPresenterProvider;

  /**
   * Reached only through build(), so both builder fields are non-null when initialize reads them.
   */
  private DaggerBlindBoxAddressActivityComponent(DaggerBlindBoxAddressActivityComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerBlindBoxAddressActivityComponentBuilder newBuilder() {
    return new DaggerBlindBoxAddressActivityComponentBuilder();
  }

  /**
   * Assignment order follows dependency order: a provider handed to a factory before it was
   * assigned would be captured as null. No AppComponent getter runs here, because the adapters
   * only store the reference and DoubleCheck waits for the first get().
   */
  private void initialize(DaggerBlindBoxAddressActivityComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Caches the model; BlindBoxAddressModelFactory receives the three adapters, not the objects
    // they return.
    this.blindBoxAddressModelProvider =
        DoubleCheck.provider(
            BlindBoxAddressModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            BlindBoxAddressModelProvider.provideModel(
                builder.blindBoxAddressModule, blindBoxAddressModelProvider));
    this.contractListViewProvider =
        DoubleCheck.provider(BlindBoxAddressViewProvider.provideView(builder.blindBoxAddressModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Five inputs; the presenter factory is the sole consumer of the error handler and AppManager
    // adapters.
    this.blindBoxAddressPresenterProvider =
        DoubleCheck.provider(
            BlindBoxAddressPresenterFactory.create(
                contractModelProvider,
                contractListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(BlindBoxAddressActivity activity) {
    // The helper's returned instance is not used.
    injectAddressActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private BlindBoxAddressActivity injectAddressActivity(BlindBoxAddressActivity instance) {
    // With DoubleCheck, a second inject on this component hands over the very presenter created by
    // the first one; a new presenter needs a new component from build().
    BaseActivityMembersInjector.injectPresenter(instance, blindBoxAddressPresenterProvider.get());
    return instance;
  }

  private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Calls repositoryManager() afresh on each get(); null throws NullPointerException carrying
      // this message.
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
      // application() is read on each get(), without caching; null throws NullPointerException.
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

  private static final class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // appManager() is the getter called here; a null result throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs until build(); calling build() twice gives two independent
   * components, each with its own presenter.
   */
  public static final class DaggerBlindBoxAddressActivityComponentBuilder {
    private BlindBoxAddressModule blindBoxAddressModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerBlindBoxAddressActivityComponentBuilder() {}

    public BlindBoxAddressComponent build() {
      if (blindBoxAddressModule == null) {
        throw new IllegalStateException(BlindBoxAddressModule.class.getCanonicalName()
            + " must be set");
      }
      // Reached only when the module is present, so a missing AppComponent alone produces this
      // message.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component reads these fields during construction; later setter calls on this builder
      // do not reach it.
      return new DaggerBlindBoxAddressActivityComponent(this);
    }

    public DaggerBlindBoxAddressActivityComponentBuilder setBlindBoxAddressModule(BlindBoxAddressModule blindBoxAddressModule) {
      // Rejects null immediately with NullPointerException; passing a new module later replaces
      // the earlier one.
      this.blindBoxAddressModule = Preconditions.checkNotNull(blindBoxAddressModule);
      return this;
    }

    public DaggerBlindBoxAddressActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
