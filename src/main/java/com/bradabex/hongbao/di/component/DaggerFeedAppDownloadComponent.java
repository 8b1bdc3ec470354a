/*
 * Builds the object graph that gives a FeedAppDownloadFragment its presenter. Builder collects
 * FeedAppDownloadModule and AppComponent, build() rejects either one if missing, and the
 * constructor wires every provider once in initialize(). Five small provider classes read shared
 * objects from AppComponent on each get(). The model, the CloseAd model and view, and the
 * presenter are wrapped in DoubleCheck, so one component instance creates each of them at most
 * once. inject() pulls the presenter, which builds that chain on first use, and sets it on the
 * fragment.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.CloseAd;
import com.bradabex.hongbao.di.provider.FeedAppDownloadModule;
import com.bradabex.hongbao.di.provider.ProvideRecordViewFactory;
import com.bradabex.hongbao.module.main.model.FeedAppDownloadModel;
import com.bradabex.hongbao.module.main.model.FeedAppDownloadModelFactory;
import com.bradabex.hongbao.module.main.presenter.FeedAppDownloadPresenter;
import com.bradabex.hongbao.module.main.presenter.FeedAppDownloadPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedAppDownloadComponent implements FeedAppDownloadComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<FeedAppDownloadModel> feedAppDownloadModelProvider;

  /**
   * Yields the CloseAd.CloseAdModel that the module builds around the memoized
   * FeedAppDownloadModel; the presenter factory receives it first.
   */
  private Provider<CloseAd.CloseAdModel> serviceProvider;

  /**
   * Yields the CloseAd.CloseAdView from the module; the presenter factory takes it second.
   */
  private Provider<CloseAd.CloseAdView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Returns the AppManager read from AppComponent.appManager(); the presenter factory takes it
   * last.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<FeedAppDownloadPresenter> feedAppDownloadPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs
   * for null.
   */
  private DaggerFeedAppDownloadComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeedAppDownloadModule feedAppDownloadModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing type, checking the module before the
     * AppComponent; the order in which the setters were called does not matter.
     */
    public FeedAppDownloadComponent build() {
      if (feedAppDownloadModule == null) {
        throw new IllegalStateException(FeedAppDownloadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedAppDownloadComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() sees null only when this
     * setter was never called.
     */
    public Builder feedAppDownloadModule(FeedAppDownloadModule feedAppDownloadModule) {
      this.feedAppDownloadModule = Preconditions.checkNotNull(feedAppDownloadModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: each get() asks appComponent.repositoryManager() again and throws
   * NullPointerException with the message below if that returns null.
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

  /**
   * Same pattern as the other provider classes, but it reads appManager() rather than an image
   * loader.
   */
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
   * Field order matters, because each factory captures provider fields that were assigned above
   * it. Moving the serviceProvider line above feedAppDownloadModelProvider would pass a null
   * provider into that factory. Nothing is instantiated here; the factories only hold providers
   * until get() is called.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Uses the model-package FeedAppDownloadModelFactory, which is fed by the three
    // AppComponent-backed providers. DoubleCheck keeps the first model it creates, so the next
    // line always wraps the same instance.
    this.feedAppDownloadModelProvider = DoubleCheck.provider(FeedAppDownloadModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The fully qualified di.provider FeedAppDownloadModelFactory is a separate class with the
    // same simple name. It has the module turn the model into a CloseAd.CloseAdModel.
    this.serviceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.FeedAppDownloadModelFactory.create(builder.feedAppDownloadModule, feedAppDownloadModelProvider));

    this.cacheProvider = DoubleCheck.provider(ProvideRecordViewFactory.create(builder.feedAppDownloadModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter factory receives five providers in this fixed order. DoubleCheck means that
    // two inject calls on one component set the same presenter instance.
    this.feedAppDownloadPresenterProvider = DoubleCheck.provider(FeedAppDownloadPresenterFactory.create(serviceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(FeedAppDownloadFragment feedFragment) {
    injectFeedAppDownloadFragment(feedFragment);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private FeedAppDownloadFragment injectFeedAppDownloadFragment(FeedAppDownloadFragment instance) {
    // The first get() creates the model, the CloseAd model, the view and then the presenter; every
    // later call returns that same presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, feedAppDownloadPresenterProvider.get());
    return instance;
  }
}
