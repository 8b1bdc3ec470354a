/*
 * Assembles WalkRewardDoubleDialogFrag's presenter. initialize wraps the AppComponent's five
 * shared objects as null-checking providers and builds WalkRewardDoubleModel with a TT ad model
 * factory. WalkRewardDoubleModule then exposes that model as the UnionAdPopupContract model and
 * supplies the view. These, plus a CodeModelFactory, go to WalkRewardDoublePresenterFactory.
 * inject places the cached presenter on the fragment. Both a WalkRewardDoubleModule and an
 * AppComponent must be set on the Builder before build.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.di.provider.WalkRewardDoubleModule;
import com.bradabex.hongbao.di.provider.WalkRewardModelFactory;
import com.bradabex.hongbao.di.provider.WalkRewardViewFactory;
import com.bradabex.hongbao.module.main.model.WalkRewardDoubleModel;
import com.bradabex.hongbao.module.main.model.WalkRewardDoubleModel_Factory;
import com.bradabex.hongbao.module.main.presenter.WalkRewardDoublePresenter;
import com.bradabex.hongbao.module.main.presenter.WalkRewardDoublePresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.WalkRewardDoubleDialogFrag;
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
 * Builds the object graph that injects WalkRewardDoubleDialogFrag: the model, contract bindings and presenter
 * once per component, the rest from the AppComponent on every request.
 */
public final class WalkRewardDoubleDialogComponent {
  /**
   * These fields are assigned only in initialize. inject reads presenterProvider alone; the others
   * exist to feed the presenter chain.
   */
  private Provider<WalkRewardDoubleModel> walkRewardDoubleModelProvider;

  private Provider<UnionAdPopupContract.Model> modelProvider;

  private Provider<UnionAdPopupContract.View2> viewProvider;

  private Provider<WalkRewardDoublePresenter> presenterProvider;

  private WalkRewardDoubleDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Every get() on these lambdas queries the AppComponent anew and throws NullPointerException
    // with the message shown if it returns null.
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
    // One ttAdModelFactory instance is shared: it goes into WalkRewardDoubleModel here and into
    // CodeModelFactory below, so it has to exist before either.
    TTAdModelFactory ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // DoubleCheck caches the model, so within this component the contract model provider on the
    // next lines always wraps the same WalkRewardDoubleModel.
    this.walkRewardDoubleModelProvider = DoubleCheck.provider(WalkRewardDoubleModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory));
    this.modelProvider = DoubleCheck.provider(
        WalkRewardModelFactory.create(builder.walkRewardDoubleModule, walkRewardDoubleModelProvider));
    this.viewProvider = DoubleCheck.provider(WalkRewardViewFactory.create(builder.walkRewardDoubleModule));
    // The GDT factory is needed only by CodeModelFactory, so it is created just before that single
    // use.
    GDTAdModelFactory gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    CodeModelFactory codeModelFactory = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // Unlike the other links, codeModelFactory is passed without a DoubleCheck wrapper; only the
    // presenter itself is cached here.
    this.presenterProvider = DoubleCheck.provider(WalkRewardDoublePresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider,
        codeModelFactory));
  }

  /**
   * Repeated calls on one component instance hand every fragment the same presenter.
   */
  public void inject(WalkRewardDoubleDialogFrag instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private WalkRewardDoubleModule walkRewardDoubleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder walkRewardDoubleModule(WalkRewardDoubleModule walkRewardDoubleModule) {
      this.walkRewardDoubleModule = Preconditions.checkNotNull(walkRewardDoubleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A module or AppComponent that was never set is reported by class name in an
     * IllegalStateException; the setters already reject null arguments.
     */
    public WalkRewardDoubleDialogComponent build() {
      if (walkRewardDoubleModule == null) {
        throw new IllegalStateException(WalkRewardDoubleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WalkRewardDoubleDialogComponent(this);
    }
  }
}
