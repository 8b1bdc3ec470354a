/*
 * Builds a BlindBoxWishPresenter and passes it to a BlindBoxWishActivity on inject. After the
 * builder supplies a BlindBoxWishModule and an AppComponent, initialize wraps five AppComponent
 * getters in adapters and feeds three of them to the wish model factory and to the two ad
 * factories, which CodeModelFactory then takes along with the same three adapters. The presenter
 * factory receives the module-derived model and view, three adapters and the CodeModelFactory.
 * Only model, contract model, view and presenter go through DoubleCheck; the three extra factories
 * are stored without it.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishModelProvider;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishViewProvider;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the wish screen: builds BlindBoxWishPresenter from the module's model and view plus shared
 * objects read from com.jess.arms.di.component.AppComponent. The constructor is private, so instances exist only
 * through the builder, which has already checked both inputs.
 */
public final class DaggerBlindBoxWishActivityComponent implements BlindBoxWishActivityComponent {
  /**
   * Read by four factories: the wish model factory, both ad factories and codeModelFactory.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<BlindBoxWishModel> blindBoxWishModelProvider;

  /**
   * Holds the BlindBoxWishContract.Model that BlindBoxWishModelProvider.provideModel builds from
   * the module and the cached wish model; it is the presenter's first input.
   */
  private Provider<BlindBoxWishContract.Model> wishPresenterDepsProvider;

  /**
   * Holds the BlindBoxWishContract.View2 from BlindBoxWishViewProvider.provideView; it is the
   * presenter's second input.
   */
  private Provider<BlindBoxWishContract.View2> wishRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Stored as the bare factory, not wrapped in DoubleCheck, so this component adds no caching
   * around it; its only consumer is codeModelFactory.
   */
  private TTAdModelFactory tTAdModelFactory;

  private GDTAdModelFactory gDTAdModelFactory;

  /**
   * Also stored without DoubleCheck; it goes straight into the presenter factory as the sixth
   * input.
   */
  private CodeModelFactory codeModelFactory;

  private Provider<BlindBoxWishPresenter> wishPresenterProvider;

  /**
   * Private; build() is the sole caller and has already confirmed wishModule and appComponent are
   * set.
   */
  private DaggerBlindBoxWishActivityComponent(DaggerBlindBoxWishActivityComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerBlindBoxWishActivityComponentBuilder newBuilder() {
    return new DaggerBlindBoxWishActivityComponentBuilder();
  }

  /**
   * Order matters because factories capture field values at create time: the three adapters
   * precede every factory, and the two ad factories precede codeModelFactory, which takes them. No
   * AppComponent getter is called here; DoubleCheck defers work until the first get().
   */
  private void initialize(DaggerBlindBoxWishActivityComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the wish model; every later get() on this component returns that
    // object.
    this.blindBoxWishModelProvider =
        DoubleCheck.provider(
            BlindBoxWishModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.wishPresenterDepsProvider =
        DoubleCheck.provider(
            BlindBoxWishModelProvider.provideModel(builder.wishModule, blindBoxWishModelProvider));
    this.wishRepositoryProvider =
        DoubleCheck.provider(BlindBoxWishViewProvider.provideView(builder.wishModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Reuses the same three adapters as the wish model factory, so both read the same AppComponent
    // getters.
    this.tTAdModelFactory =
        TTAdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);
    this.gDTAdModelFactory =
        GDTAdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);
    // Must follow the two ad factory assignments; moving it above them would pass null for those
    // inputs.
    this.codeModelFactory =
        CodeModelFactory.create(
            appManagerProvider,
            gsonProvider,
            applicationProvider,
            tTAdModelFactory,
            gDTAdModelFactory);
    // Six inputs, one more than the add-address, address and wish-select components here, the
    // extra one being codeModelFactory.
    this.wishPresenterProvider =
        DoubleCheck.provider(
            BlindBoxWishPresenterFactory.create(
                wishPresenterDepsProvider,
                wishRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                codeModelFactory));
  }

  @Override
  public void inject(BlindBoxWishActivity activity) {
    // Forwards to the helper and ignores the instance it returns.
    injectWishActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private BlindBoxWishActivity injectWishActivity(BlindBoxWishActivity instance) {
    // The presenter is cached, so repeated inject calls on this component share one presenter; a
    // fresh one needs a fresh component.
    BaseActivityMembersInjector.injectPresenter(instance, wishPresenterProvider.get());
    return instance;
  }

  private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // No caching in this adapter: each get() calls repositoryManager() again, and a null result
      // throws NullPointerException with this message.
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

  private static final class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from appManager() throws NullPointerException here, so the presenter factory never
      // receives null from this adapter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters accept any order and repeated calls, the last value kept; each build() makes a
   * separate component with its own cached presenter.
   */
  public static final class DaggerBlindBoxWishActivityComponentBuilder {
    private BlindBoxWishModule wishModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerBlindBoxWishActivityComponentBuilder() {}

    public BlindBoxWishActivityComponent build() {
      // wishModule is checked before appComponent, so with both missing the message names
      // BlindBoxWishModule.
      if (wishModule == null) {
        throw new IllegalStateException(BlindBoxWishModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Builder fields are copied during construction; changing them afterwards leaves this
      // component unchanged.
      return new DaggerBlindBoxWishActivityComponent(this);
    }

    public DaggerBlindBoxWishActivityComponentBuilder setWishModule(BlindBoxWishModule wishModule) {
      // Null fails at once with NullPointerException instead of waiting for build().
      this.wishModule = Preconditions.checkNotNull(wishModule);
      return this;
    }

    public DaggerBlindBoxWishActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
