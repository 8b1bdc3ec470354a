/*
 * Assembles the BlindBoxActivity graph by hand. Shared objects come from the AppComponent through
 * method references. The module turns the concrete BlindBoxModel into the contract Model and
 * supplies the View2. The presenter is built from these plus the error handler, the app manager
 * and a code model created from the TT and GDT ad models. Call builder(), set both the module and
 * the AppComponent, call build(), then inject.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.di.provider.BlindBoxModelFactory;
import com.bradabex.hongbao.di.provider.BlindBoxModule;
import com.bradabex.hongbao.di.provider.BlindBoxServiceFactory;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.BlindBoxModel;
import com.bradabex.hongbao.module.main.presenter.BlindBoxPresenter;
import com.bradabex.hongbao.module.main.presenter.BlindBoxPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.activity.BlindBoxActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxActivity (the note box): its model with the banner model, the module bindings and the presenter once per component.
 */
public final class BlindBoxComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the chain and every later inject on this
   * component receives the same presenter.
   */
  private final Provider<BlindBoxPresenter> presenterProvider;

  private BlindBoxComponent(BlindBoxModule module, AppComponent appComponent) {
    // These method references ask the AppComponent again on each get() and do no null check of the
    // result.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // This BlindBoxModelFactory is the one in the model package, which builds the concrete model.
    // The imported provider-package factory of the same name, used on the next line, wraps it into
    // the contract Model through the module.
    Provider<BlindBoxModel> blindBoxModelProvider = DoubleCheck.provider(com.bradabex.hongbao.module.main.model.BlindBoxModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider,
        BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    Provider<BlindBoxContract.Model> modelProvider = DoubleCheck.provider(BlindBoxModelFactory.create(module, blindBoxModelProvider));
    Provider<BlindBoxContract.View2> viewProvider = DoubleCheck.provider(BlindBoxServiceFactory.create(module));
    CodeModelFactory codeModelFactory = CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(BlindBoxPresenter_Factory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager, codeModelFactory));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BlindBoxActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxModule(BlindBoxModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxComponent build() {
      // build throws IllegalStateException naming the missing class when a setter was never
      // called; the setters themselves reject null at once via checkNotNull.
      if (module == null) {
        throw new IllegalStateException(BlindBoxModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxComponent(module, appComponent);
    }
  }
}
