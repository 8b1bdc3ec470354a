/*
 * Builds ArticleListFragment's presenter through a chain of providers. initialize wraps the app
 * component in five adapters and feeds three of them into a memoized ArticleListModel. That model
 * and ArticleListModule give the DialogContract model and view, which join the remaining adapters
 * in a memoized ArticleListPresenter. The Builder rejects nulls when values are set and missing
 * values at build, and only then runs the constructor. inject hands the fragment that presenter,
 * so fragments injected through one component instance share one presenter, model and view.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.DialogContract;
import com.bradabex.hongbao.di.provider.ArticleListContractFactory;
import com.bradabex.hongbao.di.provider.ArticleListModule;
import com.bradabex.hongbao.di.provider.ArticleListProvideFactory;
import com.bradabex.hongbao.module.main.model.ArticleListModel;
import com.bradabex.hongbao.module.main.model.ArticleListModelFactory;
import com.bradabex.hongbao.module.main.presenter.ArticleListPresenter;
import com.bradabex.hongbao.module.main.presenter.ArticleListPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.ArticleListFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects ArticleListFragment to ArticleListPresenter through the DialogContract model and view
 * built from ArticleListModule.
 */
public final class DaggerArticleListComponent implements ArticleListComponent {
  /**
   * Passed only to the model factory. Like the other adapter fields, it holds nothing but the app
   * component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Handed to both the model factory and the presenter factory, so both draw the application from
   * this one adapter.
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck memoizes this binding: the first get() creates the model and later calls return
   * that same object.
   */
  private Provider<ArticleListModel> articleListModelProvider;

  /**
   * Built by the module from the memoized model and memoized itself, so the contract model is
   * computed once per component.
   */
  private Provider<DialogContract.Model> contractModelProvider;

  /**
   * The view binding takes only the module, with no model input.
   */
  private Provider<DialogContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Assigned last in initialize. It is the only field that injection reads.
   */
  private Provider<ArticleListPresenter> articleListPresenterProvider;

  /**
   * Reached only from Builder.build(), after both builder fields have been checked for null.
   */
  private DaggerArticleListComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The constructor is private, so this is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
    // The first injection creates the presenter, and later injections on the same component reuse
    // it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, articleListPresenterProvider.get());
    // The return value exists for chaining; inject ignores it.
    return instance;
  }

  /**
   * Assignment order follows dependencies. articleListModelProvider must exist before
   * contractModelProvider wraps it, and everything must exist before the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.articleListModelProvider = DoubleCheck.provider(ArticleListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Model and view both come from the same builder.articleListModule instance.
    this.contractModelProvider = DoubleCheck.provider(ArticleListProvideFactory.create(builder.articleListModule, articleListModelProvider));
    this.contractViewProvider = DoubleCheck.provider(ArticleListContractFactory.create(builder.articleListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.articleListPresenterProvider = DoubleCheck.provider(ArticleListPresenter_Factory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ArticleListFragment fragment) {
    // Any number of fragments may be injected, and each receives the same memoized presenter.
    injectArticleListFragment(fragment);
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() refuses to proceed while it is null.
     */
    private ArticleListModule articleListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is reported before a missing app component. Only one IllegalStateException
     * is thrown, even when both are absent.
     */
    public ArticleListComponent build() {
      if (articleListModule == null) {
        throw new IllegalStateException(ArticleListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleListComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once. Calling the setter again replaces the
     * earlier module.
     */
    public Builder articleListModule(ArticleListModule articleListModule) {
      this.articleListModule = Preconditions.checkNotNull(articleListModule);
      return this;
    }

    /**
     * Same rule as the module setter: null fails immediately and the last value set wins.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the app component again rather than caching the result here. The adapters
   * below do the same for the error handler, application, Gson and k_2.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // If appManager() answers null, get() throws NullPointerException with this message instead
      // of returning null to the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
