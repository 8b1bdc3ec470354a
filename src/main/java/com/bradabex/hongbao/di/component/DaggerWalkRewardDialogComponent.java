/*
 * Wires WalkRewardDialogFrag's presenter from a WalkRewardModule and an AppComponent handed to
 * Builder. build() rejects a missing input, the private constructor runs initialize() once to
 * chain factories into providers, and inject() pulls the presenter through that chain. Besides the
 * contract pair, the presenter takes a code-model factory that combines two ad-model factories,
 * and none of these three is cached.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.UnionAdCloseContract;
import com.bradabex.hongbao.di.provider.WalkRewardContractFactory;
import com.bradabex.hongbao.di.provider.WalkRewardModule;
import com.bradabex.hongbao.di.provider.WalkRewardProvideFactory;
import com.bradabex.hongbao.module.main.model.WalkRewardModel;
import com.bradabex.hongbao.module.main.model.WalkRewardModel_Factory;
import com.bradabex.hongbao.module.main.presenter.WalkRewardPresenter;
import com.bradabex.hongbao.module.main.presenter.WalkRewardPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.WalkRewardDialogFrag;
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
 * Builds the object graph that injects WalkRewardDialogFrag: the model, contract bindings and presenter
 * once per component, the rest from the AppComponent on every request.
 */
public final class DaggerWalkRewardDialogComponent implements WalkRewardDialogComponent {
  /**
   * Cached model built from the repository manager, Gson and Application; modelProvider adapts it
   * to the contract.
   */
  private Provider<WalkRewardModel> walkRewardModelProvider;

  private Provider<UnionAdCloseContract.Model> modelProvider;

  private Provider<UnionAdCloseContract.View2> viewProvider;

  /**
   * Top of the chain and the only provider inject() reads.
   */
  private Provider<WalkRewardPresenter> presenterProvider;

  private DaggerWalkRewardDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the providers passed at creation, so each field must be assigned before the
   * line that passes it on. Moving the modelProvider or viewProvider assignment below the
   * presenter line would hand the presenter factory null.
   */
  private void initialize(final Builder builder) {
    // Captured by the five lambdas; build() has already rejected a null AppComponent, so a get()
    // fails only when the component method returns null, as a NullPointerException with the
    // message shown.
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
    this.walkRewardModelProvider = DoubleCheck.provider(
        WalkRewardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(
        WalkRewardProvideFactory.create(builder.walkRewardModule, walkRewardModelProvider));
    this.viewProvider = DoubleCheck.provider(WalkRewardContractFactory.create(builder.walkRewardModule));
    // Left unwrapped, so no ad model is shared by this component; codeModelFactory consumes the
    // other two factories.
    TTAdModelFactory ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    GDTAdModelFactory gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    CodeModelFactory codeModelFactory = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    this.presenterProvider = DoubleCheck.provider(WalkRewardPresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider,
        codeModelFactory));
  }

  @Override
  public void inject(WalkRewardDialogFrag instance) {
    // The first call builds the presenter; later calls on this component reuse it, so separate
    // dialogs injected here share one presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private WalkRewardModule walkRewardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException at once; a later call replaces the earlier module.
     */
    public Builder walkRewardModule(WalkRewardModule walkRewardModule) {
      this.walkRewardModule = Preconditions.checkNotNull(walkRewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * WalkRewardModule.
     */
    public WalkRewardDialogComponent build() {
      if (walkRewardModule == null) {
        throw new IllegalStateException(WalkRewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalkRewardDialogComponent(this);
    }
  }
}
