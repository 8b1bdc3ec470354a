/*
 * Builds the object graph for ScripInfoDialog from a ScripInfoModule and an app component. The
 * constructor connects the providers once. The ScripInfoModel, its contract model, the view and
 * the presenter are held in DoubleCheck wrappers, so each is created at most once per component.
 * App-wide services are obtained through Provider adapters that query the app component on every
 * request. inject() passes the cached presenter into the dialog. This graph includes no ad model
 * factories.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.bradabex.hongbao.di.provider.RedPacketViewFactory2;
import com.bradabex.hongbao.di.provider.ScripInfoModule;
import com.bradabex.hongbao.di.provider.ScripInfoProvidesFactory;
import com.bradabex.hongbao.module.main.model.ScripInfoModel;
import com.bradabex.hongbao.module.main.model.ScripInfoModelFactory;
import com.bradabex.hongbao.module.main.presenter.ScripInfoPresenter;
import com.bradabex.hongbao.module.main.presenter.ScripInfoPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.ScripInfoDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only obtainable through DaggerScripInfoComponentBuilder.build(), because the constructor is
 * private.
 */
public final class DaggerScripInfoComponent implements ScripInfoDialogComponent {
  /**
   * One ScripInfoModel per component, cached by DoubleCheck; the contract model provider wraps it.
   */
  private Provider<ScripInfoModel> scripInfoModelProvider;

  private Provider<ResponseActionContract.Model> modelProvider;

  /**
   * Supplied by the ScripInfoModule and cached, so the presenter always sees the same view object.
   */
  private Provider<ResponseActionContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached per component: all dialogs injected through this component share one
   * ScripInfoPresenter.
   */
  private Provider<ScripInfoPresenter> scripInfoPresenterProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerScripInfoComponent(DaggerScripInfoComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerScripInfoComponentBuilder builder() {
    return new DaggerScripInfoComponentBuilder();
  }

  /**
   * Adapters are built first because the factories below capture these fields. A field still null
   * at that point would only throw later, at get(). The presenter provider comes last since it
   * consumes the model, the view and three adapters.
   */
  private void initialize(final DaggerScripInfoComponentBuilder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.scripInfoModelProvider = DoubleCheck.provider(ScripInfoModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module derives the ResponseActionContract model from the cached ScripInfoModel, delaying
    // creation until the first get().
    this.modelProvider = DoubleCheck.provider(ScripInfoProvidesFactory.create(builder.scripInfoModule, scripInfoModelProvider));
    this.viewProvider = DoubleCheck.provider(RedPacketViewFactory2.create(builder.scripInfoModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Nothing is constructed yet; the presenter and its model chain are created on the first get()
    // during injection.
    this.scripInfoPresenterProvider = DoubleCheck.provider(ScripInfoPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @CanIgnoreReturnValue
  private ScripInfoDialog injectScripInfoDialog(ScripInfoDialog instance) {
    // The first call builds the presenter and later calls return the same one, so two dialogs
    // injected here share a single presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, scripInfoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ScripInfoDialog dialog) {
    injectScripInfoDialog(dialog);
  }

  /**
   * Setters can be used in any order and overwrite earlier values; build() verifies both parts are
   * present.
   */
  public static final class DaggerScripInfoComponentBuilder {
    private ScripInfoModule scripInfoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerScripInfoComponentBuilder() {}

    public ScripInfoDialogComponent build() {
      // An unset module or app component throws IllegalStateException naming the missing class
      // before any wiring starts.
      if (scripInfoModule == null) {
        throw new IllegalStateException(ScripInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScripInfoComponent(this);
    }

    public DaggerScripInfoComponentBuilder scripInfoModule(ScripInfoModule scripInfoModule) {
      // A null argument throws NullPointerException right away, so the field is never set to null.
      this.scripInfoModule = Preconditions.checkNotNull(scripInfoModule);
      return this;
    }

    public DaggerScripInfoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps appComponent.repositoryManager() as a Provider, calling it again on each get().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message rather than passing null
      // to the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapper for appComponent.gson().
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
   * Same wrapper for appComponent.application().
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
   * Same wrapper for appComponent.rxErrorHandler().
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
   * Same wrapper for appComponent.appManager().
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
