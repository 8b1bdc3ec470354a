/*
 * Implements FriendHelpSucceedDialogComponent, producing the FriendHelpSucceedPresenter for
 * FriendHelpSucceedDialog. The Builder checks a FriendHelpSucceedModule and an AppComponent.
 * initialize() then chains the AppComponent lambdas into a cached FriendHelpSucceedModel, the
 * module's Guide.GuideModel and Guide.GuideView bindings, and the presenter. inject() fetches the
 * presenter and hands it to BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.feature.main.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Guide;
import com.bradabex.hongbao.di.component.FriendHelpSucceedDialogComponent;
import com.bradabex.hongbao.di.provider.FriendHelpContractFactory;
import com.bradabex.hongbao.di.provider.FriendHelpSucceedModule;
import com.bradabex.hongbao.di.provider.FriendHelpSucceedProvideFactory;
import com.bradabex.hongbao.module.main.model.FriendHelpSucceedModel;
import com.bradabex.hongbao.module.main.model.FriendHelpSucceedModel_Factory;
import com.bradabex.hongbao.module.main.presenter.FriendHelpSucceedPresenter;
import com.bradabex.hongbao.module.main.presenter.FriendHelpSucceedPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpSucceedDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph of {@link FriendHelpSucceedDialogComponent}: model, contract bindings and
 * presenter once per component, the rest from the AppComponent on every request.
 */
public final class DaggerFriendHelpSucceedComponent implements FriendHelpSucceedDialogComponent {
  /**
   * Holds the cached concrete model; only modelProvider reads it, exposing it as a
   * Guide.GuideModel.
   */
  private Provider<FriendHelpSucceedModel> friendHelpSucceedModelProvider;

  private Provider<Guide.GuideModel> modelProvider;

  private Provider<Guide.GuideView> viewProvider;

  private Provider<FriendHelpSucceedPresenter> presenterProvider;

  private DaggerFriendHelpSucceedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent providers stay local, so after this method returns they live only inside the
   * factories that captured them. Each one re-queries the AppComponent per get() and throws
   * NullPointerException on a null result.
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
    // Must be assigned before modelProvider, which receives this field's current value.
    this.friendHelpSucceedModelProvider = DoubleCheck.provider(
        FriendHelpSucceedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(
        FriendHelpSucceedProvideFactory.create(builder.friendHelpSucceedModule, friendHelpSucceedModelProvider));
    // The view binding comes straight from the module; DoubleCheck keeps the first view returned.
    this.viewProvider = DoubleCheck.provider(FriendHelpContractFactory.create(builder.friendHelpSucceedModule));
    // The presenter's arguments are, in order: model, view, error handler, Application,
    // AppManager.
    this.presenterProvider = DoubleCheck.provider(FriendHelpSucceedPresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(FriendHelpSucceedDialog dialog) {
    // The first call builds the model, bindings and presenter. Later calls, and other dialogs
    // injected by this component, share that presenter.
    BaseDialogFragmentInjector.injectPresenter(dialog, presenterProvider.get());
  }

  public static final class Builder {
    private FriendHelpSucceedModule friendHelpSucceedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null throws NullPointerException now rather than at build().
     */
    public Builder friendHelpSucceedModule(FriendHelpSucceedModule friendHelpSucceedModule) {
      this.friendHelpSucceedModule = Preconditions.checkNotNull(friendHelpSucceedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type. If both inputs are missing, the IllegalStateException names
     * FriendHelpSucceedModule, since it is checked first.
     */
    public FriendHelpSucceedDialogComponent build() {
      if (friendHelpSucceedModule == null) {
        throw new IllegalStateException(FriendHelpSucceedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendHelpSucceedComponent(this);
    }
  }
}
