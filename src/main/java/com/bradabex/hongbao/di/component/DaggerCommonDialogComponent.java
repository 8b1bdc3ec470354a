/*
 * Injects CommonDialogFragment with two presenters. One is a memoized CommonDialogPresenter built
 * from CommonDialogModule's AccountContract model and view. The other is a CodePresenter for the
 * union ad contract, built from UnionAdModule. initialize turns the app component into five lambda
 * providers, chains them through the model and contract factories, and stores the app component
 * for later. inject sets the dialog presenter first, then builds a new CodePresenter, fills its
 * error handler, application and app manager straight from the app component, and finally sets it
 * on the fragment.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.AccountContract;
import com.bradabex.hongbao.di.provider.CommonDialogModule;
import com.bradabex.hongbao.di.provider.CommonDialogPresenterFactory;
import com.bradabex.hongbao.di.provider.CommonDialogViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.CommonDialogModel;
import com.bradabex.hongbao.module.main.model.CommonDialogModelFactory;
import com.bradabex.hongbao.module.main.presenter.CommonDialogPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.CommonDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CommonDialogFragment_MembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph that injects CommonDialogFragment: the model, contract bindings and presenter
 * once per component, the rest from the AppComponent on every request.
 */
public final class DaggerCommonDialogComponent implements CommonDialogComponent {
  /**
   * Memoized model that feeds the AccountContract model binding.
   */
  private Provider<CommonDialogModel> commonDialogModelProvider;

  /**
   * Built by the module-side CommonDialogPresenterFactory from the memoized model. That factory
   * shares a simple name with the presenter factory, so the presenter line uses a fully qualified
   * name.
   */
  private Provider<AccountContract.Model> modelProvider;

  /**
   * The view binding takes only the module.
   */
  private Provider<AccountContract.View2> viewProvider;

  /**
   * One dialog presenter per component, shared by every injected fragment.
   */
  private Provider<CommonDialogPresenter> presenterProvider;

  /**
   * Memoized union ad model and view. Every CodePresenter this component creates receives these
   * same two objects.
   */
  private Provider<UnionAdContract.UnionAdModel> unionAdModelProvider;

  private Provider<UnionAdContract.UnionAdView> unionAdViewProvider;

  /**
   * Stored so inject can read the error handler, application and app manager each time it builds a
   * CodePresenter.
   */
  private AppComponent appComponent;

  private DaggerCommonDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks the app component on every get() and throws NullPointerException with this
    // message if the answer is null. None of them caches a value.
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
    this.commonDialogModelProvider = DoubleCheck.provider(
        CommonDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(
        CommonDialogPresenterFactory.create(builder.commonDialogModule, commonDialogModelProvider));
    this.viewProvider = DoubleCheck.provider(CommonDialogViewFactory.create(builder.commonDialogModule));
    // The fully qualified name selects the presenter-package factory rather than the imported
    // module-side factory with the same simple name.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.main.presenter.CommonDialogPresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    // These two factories are not memoized themselves. They are inputs to CodeModelFactory
    // together with the three shared providers.
    TTAdModelFactory ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    GDTAdModelFactory gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    CodeModelFactory codeModelFactory = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // The memoizing wrapper means the union ad model is produced once per component, on its first
    // get().
    this.unionAdModelProvider = DoubleCheck.provider(CodeContractProvider.create(builder.unionAdModule, codeModelFactory));
    this.unionAdViewProvider = DoubleCheck.provider(ViewContractProvider.create(builder.unionAdModule));
    this.appComponent = appComponent;
  }

  @Override
  public void inject(CommonDialogFragment instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // newInstance makes a new CodePresenter on every inject, but its model and view come from
    // memoized providers. Two injected fragments therefore get distinct CodePresenters that share
    // one model and view.
    CodePresenter codePresenter = CodePresenterFactory.newInstance(unionAdModelProvider.get(), unionAdViewProvider.get());
    // Members are filled in before the fragment receives the presenter, so the fragment is only
    // ever given a CodePresenter with all three set.
    CodePresenterMembersInjector.injectRxErrorHandler(codePresenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectApplication(codePresenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectAppManager(codePresenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CommonDialogFragment_MembersInjector.injectCodePresenter(instance, codePresenter);
  }

  public static final class Builder {
    private CommonDialogModule commonDialogModule;

    private UnionAdModule unionAdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commonDialogModule(CommonDialogModule commonDialogModule) {
      // Null throws NullPointerException here. Calling a setter again overwrites the earlier
      // value, and this holds for all three setters.
      this.commonDialogModule = Preconditions.checkNotNull(commonDialogModule);
      return this;
    }

    public Builder unionAdModule(UnionAdModule unionAdModule) {
      this.unionAdModule = Preconditions.checkNotNull(unionAdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommonDialogComponent build() {
      // Checks run in the order module, union module, app component. Only the first missing input
      // is reported; for example, with both modules absent the message names CommonDialogModule.
      if (commonDialogModule == null) {
        throw new IllegalStateException(CommonDialogModule.class.getCanonicalName() + " must be set");
      }
      if (unionAdModule == null) {
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonDialogComponent(this);
    }
  }
}
