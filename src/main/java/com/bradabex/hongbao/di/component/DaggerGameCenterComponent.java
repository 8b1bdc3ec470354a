/*
 * Builds the object graph for GameCenterActivity. AppComponent wrappers supply the repository
 * manager, Gson and Application to the banner, TT ad, GDT ad and code model factories. The code
 * factory also takes the two ad factories, and GameCenterModel takes the banner and code
 * factories. GameCenterModule turns that model into a BannerAdModel and supplies a BannerAdView,
 * which, with the error handler and app manager, feed the presenter that inject() sets on the
 * activity.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.BannerAd;
import com.bradabex.hongbao.di.provider.GameCenterModule;
import com.bradabex.hongbao.di.provider.GameCenterPresenterFactory;
import com.bradabex.hongbao.di.provider.GameCenterViewFactory;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.GameCenterModel;
import com.bradabex.hongbao.module.main.model.GameCenterModelFactory;
import com.bradabex.hongbao.module.main.presenter.GameCenterPresenter;
import com.bradabex.hongbao.module.main.ui.activity.GameCenterActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGameCenterComponent implements GameCenterComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * These four factories are held without DoubleCheck, so this component caches nothing they
   * return; each get() goes straight to the factory.
   */
  private BannerModelFactory bannerModelFactory;

  private TTAdModelFactory ttAdModelFactory;

  private GDTAdModelFactory gdtAdModelFactory;

  /**
   * Takes ttAdModelFactory and gdtAdModelFactory as providers, so both must be assigned before it
   * in initialize().
   */
  private CodeModelFactory codeModelFactory;

  /**
   * Memoized by DoubleCheck: there is one GameCenterModel per component instance, even though its
   * banner and code inputs are not cached.
   */
  private Provider<GameCenterModel> modelProvider;

  /**
   * Holds the BannerAdModel that the imported di.provider GameCenterPresenterFactory derives from
   * the module and modelProvider.
   */
  private Provider<BannerAd.BannerAdModel> dataSourceProvider;

  /**
   * The BannerAdView comes from GameCenterModule alone.
   */
  private Provider<BannerAd.BannerAdView> localDataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<GameCenterPresenter> presenterProvider;

  private DaggerGameCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Follows dependency order: the AppComponent wrappers, then the leaf ad factories, then
   * codeModelFactory, then the model, data source and view, and finally the presenter. Moving a
   * line above its inputs would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.bannerModelFactory =
        BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.codeModelFactory =
        CodeModelFactory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider,
            ttAdModelFactory,
            gdtAdModelFactory);
    this.modelProvider =
        DoubleCheck.provider(
            GameCenterModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider,
                bannerModelFactory,
                codeModelFactory));
    this.dataSourceProvider =
        DoubleCheck.provider(GameCenterPresenterFactory.create(builder.module, modelProvider));
    this.localDataSourceProvider = DoubleCheck.provider(GameCenterViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Written fully qualified because the simple name GameCenterPresenterFactory is already
    // imported from di.provider for the data source. This one, from module.main.presenter, builds
    // the presenter itself.
    this.presenterProvider =
        DoubleCheck.provider(
            com.bradabex.hongbao.module.main.presenter.GameCenterPresenterFactory.create(
                dataSourceProvider,
                localDataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GameCenterActivity activity) {
    // The first call builds the presenter and, through it, one GameCenterModel; later calls on
    // this component reuse both.
    injectGameCenterActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private GameCenterActivity injectGameCenterActivity(
      GameCenterActivity instance) {
    // Assigns the presenter through the shared base-activity injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the AppComponent are required. Setters throw NullPointerException on null.
   * build() throws IllegalStateException if either was never set, checking the module first.
   */
  public static final class Builder {
    private GameCenterModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    
    public GameCenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(GameCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameCenterComponent(this);
    }

    
    public Builder module(GameCenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() anew on every get(); a null result throws NullPointerException with
   * the message given here.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler that reaches the presenter: the AppComponent is queried on
   * each get().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the AppManager handed to the presenter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
