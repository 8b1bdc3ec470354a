/*
 * Builds the GuessIdiomPresenter for GuessIdiomActivity from a GuessIdiomModule and an
 * AppComponent. initialize() chains the AppComponent lambdas into a cached GuessIdiomModel, then
 * the module's IdiomModel and IdiomView bindings, then the presenter. The presenter also receives
 * a CodeModel factory assembled from two ad model factories. The class implements no interface, so
 * callers use the concrete type returned by build().
 */
package com.bradabex.hongbao.feature.main.di.component;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.bradabex.hongbao.di.provider.GuessIdiomModelFactory;
import com.bradabex.hongbao.di.provider.GuessIdiomModule;
import com.bradabex.hongbao.di.provider.ContractServiceFactory;
import com.bradabex.hongbao.module.main.model.GuessIdiomModel;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomPresenter;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.GuessIdiomActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph that injects GuessIdiomActivity: the model, contract bindings and presenter
 * once per component, the rest from the AppComponent on every request.
 */
public final class DaggerGuessIdiomActivityComponent {
  /**
   * Holds the cached concrete model; only modelProvider reads it.
   */
  private Provider<GuessIdiomModel> guessIdiomModelProvider;

  private Provider<GuessIdiomContract.IdiomModel> modelProvider;

  private Provider<GuessIdiomContract.IdiomView> viewProvider;

  private Provider<GuessIdiomPresenter> presenterProvider;

  private DaggerGuessIdiomActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent providers are locals that survive only through the factories capturing them.
   * Each one asks the AppComponent again on every get() and throws NullPointerException on null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider =
        () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider =
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // This factory is written with its full name because the imported GuessIdiomModelFactory is
    // the di.provider class used next. That class binds the module and this model to
    // GuessIdiomContract.IdiomModel.
    this.guessIdiomModelProvider = DoubleCheck.provider(com.bradabex.hongbao.module.main.model.GuessIdiomModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(
        GuessIdiomModelFactory.create(builder.guessIdiomModule, guessIdiomModelProvider));
    // Holds the module's IdiomView, cached by DoubleCheck after the first call.
    this.viewProvider = DoubleCheck.provider(ContractServiceFactory.create(builder.guessIdiomModule));
    // The two ad factories and codeModelFactory are not wrapped in DoubleCheck, so this component
    // adds no caching to the CodeModel.
    TTAdModelFactory ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    GDTAdModelFactory gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    CodeModelFactory codeModelFactory = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // The presenter's arguments are, in order: contract model, view, error handler, Application,
    // AppManager, then the CodeModel factory.
    this.presenterProvider = DoubleCheck.provider(GuessIdiomPresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider,
        codeModelFactory));
  }

  public void inject(GuessIdiomActivity instance) {
    // The first call builds the chain; later calls reuse the single presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private GuessIdiomModule guessIdiomModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder guessIdiomModule(GuessIdiomModule guessIdiomModule) {
      this.guessIdiomModule = Preconditions.checkNotNull(guessIdiomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing input, checking GuessIdiomModule before
     * the AppComponent.
     */
    public DaggerGuessIdiomActivityComponent build() {
      if (guessIdiomModule == null) {
        throw new IllegalStateException(GuessIdiomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessIdiomActivityComponent(this);
    }
  }
}
