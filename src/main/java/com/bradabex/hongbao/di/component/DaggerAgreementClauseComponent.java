/*
 * Builds the AgreementClauseFragment graph in initialize, which the constructor calls once. It
 * sets up providers over the AppComponent and the concrete AgreementClauseModel, then the module's
 * ServerConfigContract Model and View2. The presenter takes those together with the error handler,
 * application and app manager. Each of the four fields is wrapped in DoubleCheck, so one component
 * yields one instance of each. Obtain it through builder(), set the module and the AppComponent,
 * then call build() and inject.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.bradabex.hongbao.di.provider.AgreementClauseModule;
import com.bradabex.hongbao.di.provider.AgreementClausePresenterFactory;
import com.bradabex.hongbao.di.provider.AgreementClauseViewFactory;
import com.bradabex.hongbao.module.main.model.AgreementClauseModel;
import com.bradabex.hongbao.module.main.model.AgreementClauseModelFactory;
import com.bradabex.hongbao.module.main.presenter.AgreementClausePresenter;
import com.bradabex.hongbao.module.main.ui.activity.AgreementClauseFragment;
import com.bradabex.hongbao.module.main.ui.activity.AgreementClauseFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AgreementClauseComponent: model, view and presenter for AgreementClauseFragment.
 */
public final class DaggerAgreementClauseComponent implements AgreementClauseComponent {
  private Provider<AgreementClauseModel> modelProvider;

  private Provider<ServerConfigContract.Model> dataSourceProvider;

  private Provider<ServerConfigContract.View2> viewProvider;

  private Provider<AgreementClausePresenter> presenterProvider;

  private DaggerAgreementClauseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks the AppComponent only when get() is called and throws NullPointerException
    // with this message if the result is null, so a null dependency fails where it is used, not at
    // build.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<com.jess.arms.integration.AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(
        AgreementClauseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The imported provider-package AgreementClausePresenterFactory supplies the
    // ServerConfigContract.Model from the module and the cached concrete model; the
    // presenter-package factory of the same simple name, written out in full below, builds the
    // presenter.
    this.dataSourceProvider = DoubleCheck.provider(
        AgreementClausePresenterFactory.create(builder.agreementClauseModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(AgreementClauseViewFactory.create(builder.agreementClauseModule));
    this.presenterProvider = DoubleCheck.provider(
        com.bradabex.hongbao.module.main.presenter.AgreementClausePresenterFactory.create(
            dataSourceProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void injectAgreementClauseFragment(AgreementClauseFragment fragment) {
    // A new members injector is made on each call, but it reads the cached presenter provider, so
    // repeated injections get the same presenter.
    AgreementClauseFragment_MembersInjector.create(presenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AgreementClauseModule agreementClauseModule;

    private AppComponent appComponent;

    private Builder() {}

    public AgreementClauseComponent build() {
      // Both checks throw IllegalStateException naming the unset class; the setters already reject
      // null, so these only catch a setter that was never called.
      if (agreementClauseModule == null) {
        throw new IllegalStateException(AgreementClauseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreementClauseComponent(this);
    }

    public Builder agreementClauseModule(AgreementClauseModule agreementClauseModule) {
      this.agreementClauseModule = Preconditions.checkNotNull(agreementClauseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
