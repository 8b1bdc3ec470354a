/*
 * Builds the object graph for GambitDetailsActivity. Wrappers over the AppComponent supply a
 * GambitDetailsModel. GambitDetailsModule turns that model into a SiteInfoModel and also supplies
 * a SiteInfoView. Those two, with the error handler, application and app manager, build the
 * GambitDetailsPresenter that inject() sets on the activity. The Builder must receive the module
 * and the AppComponent before build(), after which initialize() wires every provider once.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.SiteInfo;
import com.bradabex.hongbao.di.provider.GambitDetailsModule;
import com.bradabex.hongbao.di.provider.GambitDetailsProvidesFactory;
import com.bradabex.hongbao.di.provider.GambitDetailsViewFactory;
import com.bradabex.hongbao.module.main.model.GambitDetailsModel;
import com.bradabex.hongbao.module.main.model.GambitDetailsModelFactory;
import com.bradabex.hongbao.module.main.presenter.GambitDetailsPresenter;
import com.bradabex.hongbao.module.main.presenter.GambitDetailsPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGambitDetailsComponent implements GambitDetailsComponent{
  /**
   * The five AppComponent wrappers cache nothing: each get() calls back into the AppComponent,
   * unlike the DoubleCheck providers below.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck, so the data-source factory always receives the same
   * GambitDetailsModel.
   */
  private Provider<GambitDetailsModel> modelProvider;

  /**
   * Supplies the SiteInfoModel that GambitDetailsModule builds from modelProvider.
   */
  private Provider<SiteInfo.SiteInfoModel> dataSourceProvider;

  /**
   * Supplies the SiteInfoView taken from GambitDetailsModule alone, with no other dependency.
   */
  private Provider<SiteInfo.SiteInfoView> localDataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<GambitDetailsPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerGambitDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each provider field is passed by value into a later factory, so
   * using one before it is assigned would hand that factory a null. Here the model comes before
   * the data source, and both wrappers come before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that same object afterwards,
    // with locking for concurrent first calls.
    this.modelProvider =
        DoubleCheck.provider(
            GambitDetailsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(GambitDetailsProvidesFactory.create(builder.module, modelProvider));
    this.localDataSourceProvider = DoubleCheck.provider(GambitDetailsViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            GambitDetailsPresenter_Factory.create(
                dataSourceProvider,
                localDataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GambitDetailsActivity activity) {
    // The first injection builds the whole chain: presenter, then data source, then model, then
    // the AppComponent values. Later injections through this component receive the same presenter.
    injectGambitDetailsActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private GambitDetailsActivity injectGambitDetailsActivity(
      GambitDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, while build() rejects any input that was never set.
   */
  public static final class Builder {
    private GambitDetailsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    
    /**
     * Checks the module before the AppComponent, so with neither set the IllegalStateException
     * names GambitDetailsModule.
     */
    public GambitDetailsComponent build() {
      if (module == null) {
        throw new IllegalStateException(GambitDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGambitDetailsComponent(this);
    }

    
    public Builder module(GambitDetailsModule module) {
      // Preconditions.checkNotNull throws NullPointerException, so a null module fails here rather
      // than in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null repositoryManager() surfaces as NullPointerException when get() runs, not when this
   * wrapper is constructed.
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

  /**
   * Same pattern as the wrapper above: Gson is read from the AppComponent on every get(), and a
   * null result throws.
   */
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
