/*
 * Produces a BlindBoxWishSelectPresenter and sets it on a BlindBoxWishSelectFragment through
 * BaseFragment_MembersInjector.injectMPresenter, where the activity components here use
 * BaseActivityMembersInjector.injectPresenter. A builder must receive a BlindBoxWishSelectModule
 * and an AppComponent; build() then runs initialize, which wraps five AppComponent getters in
 * adapters, feeds three to the model factory, lets the module derive a
 * BlindBoxDetailContract.Model and ListView, and hands those plus three adapters to the presenter
 * factory. DoubleCheck caches model, contract model, list view and presenter once per component,
 * so they are created on the first inject and reused afterwards.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishSelectModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishSelectModelProvider;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishSelectViewProvider;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishSelectModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishSelectModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishSelectPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishSelectPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxWishSelectFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the wish-select list: builds BlindBoxWishSelectPresenter from BlindBoxWishSelectModule's model
 * and list view plus objects read from com.jess.arms.di.component.AppComponent. It creates no ad model factories.
 */
public final class DaggerBlindBoxWishSelectFragmentComponent implements BlindBoxWishSelectFragmentComponent {
  /**
   * Adapter over repositoryManager(); the model factory is its only reader.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Given to both the model factory and the presenter factory.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Cached wish-select model; only contractModelProvider consumes it.
   */
  private Provider<BlindBoxWishSelectModel> blindBoxWishSelectModelProvider;

  /**
   * Cached BlindBoxDetailContract.Model from BlindBoxWishSelectModelProvider.provideModel, built
   * from the module and the cached model.
   */
  private Provider<BlindBoxDetailContract.Model> contractModelProvider;

  /**
   * Cached BlindBoxDetailContract.ListView, derived from the module with no AppComponent input.
   */
  private Provider<BlindBoxDetailContract.ListView> contractListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Typed AppManager and filled from appComponent.appManager(); read only by the presenter
   * factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  /**
   * The one provider inject reads; its DoubleCheck keeps a single presenter for this component.
   */
  private Provider<BlindBoxWishSelectPresenter> wishSelectPresenterProvider;

  /**
   * Private, so only build() creates instances, after both builder fields have been checked for
   * null.
   */
  private DaggerBlindBoxWishSelectFragmentComponent(DaggerBlindBoxWishSelectFragmentComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder each time; nothing carries over between builders.
   */
  public static DaggerBlindBoxWishSelectFragmentComponentBuilder newBuilder() {
    return new DaggerBlindBoxWishSelectFragmentComponentBuilder();
  }

  /**
   * Assignment order tracks dependencies, since each factory captures the provider fields' current
   * values: adapters first, then model, contract model, list view and presenter. No AppComponent
   * getter is called during this method; DoubleCheck delays work until a get().
   */
  private void initialize(DaggerBlindBoxWishSelectFragmentComponentBuilder builder) {
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory receives the three adapters themselves, not the values they return.
    this.blindBoxWishSelectModelProvider =
        DoubleCheck.provider(
            BlindBoxWishSelectModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            BlindBoxWishSelectModelProvider.provideModel(
                builder.wishSelectModule, blindBoxWishSelectModelProvider));
    this.contractListViewProvider =
        DoubleCheck.provider(BlindBoxWishSelectViewProvider.provideView(builder.wishSelectModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Five inputs; the error handler and AppManager adapters feed nothing but this factory.
    this.wishSelectPresenterProvider =
        DoubleCheck.provider(
            BlindBoxWishSelectPresenterFactory.create(
                contractModelProvider,
                contractListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(BlindBoxWishSelectFragment fragment) {
    // Forwards to the helper; its return value is discarded.
    injectWishSelectFragment(fragment);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private BlindBoxWishSelectFragment injectWishSelectFragment(BlindBoxWishSelectFragment instance) {
    // A fresh get() runs on every inject call. The fragment and the presenter are then passed
    // together to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, wishSelectPresenterProvider.get());
    // inject ignores this return value, which the @CanIgnoreReturnValue annotation allows.
    return instance;
  }

  private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Each get() calls repositoryManager() anew; null throws NullPointerException carrying this
      // message.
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
      // Same pass-through for gson(), also uncached and null-checked.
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
      // application() is read on every get(); both factories end up calling it through this one
      // adapter.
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
      // appManager() is the getter called; a null throws NullPointerException before reaching the
      // presenter factory.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(). wishSelectModule is checked first, so its name appears
   * in the error when both are missing.
   */
  public static final class DaggerBlindBoxWishSelectFragmentComponentBuilder {
    private BlindBoxWishSelectModule wishSelectModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerBlindBoxWishSelectFragmentComponentBuilder() {}

    public BlindBoxWishSelectFragmentComponent build() {
      if (wishSelectModule == null) {
        throw new IllegalStateException(BlindBoxWishSelectModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Fields are read once during construction; later setter calls on this builder do not affect
      // the built component, and another build() makes an independent one.
      return new DaggerBlindBoxWishSelectFragmentComponent(this);
    }

    public DaggerBlindBoxWishSelectFragmentComponentBuilder setWishSelectModule(BlindBoxWishSelectModule wishSelectModule) {
      // A null argument throws NullPointerException at once; a later call replaces the stored
      // module.
      this.wishSelectModule = Preconditions.checkNotNull(wishSelectModule);
      return this;
    }

    public DaggerBlindBoxWishSelectFragmentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same eager null check for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
