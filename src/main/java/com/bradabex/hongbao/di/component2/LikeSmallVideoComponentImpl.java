/*
 * Wires LikeSmallVideoActivity's presenter, with five lambdas forwarding to AppComponent. The
 * liked-video model is built from the repository manager, Gson and Application. The module
 * supplies the SmallVideoContract view and wraps the model into the contract's model binding.
 * LikeSmallVideoPresenter receives those bindings plus the error handler, Application and
 * AppManager. Both Builder inputs are required, and objects appear only on the first inject().
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.bradabex.hongbao.di.provider2.LikeSmallVideoModule;
import com.bradabex.hongbao.module.mine.model.LikeSmallVideoModelFactory;
import com.bradabex.hongbao.module.mine.presenter.LikeSmallVideoPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.LikeSmallVideoActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LikeSmallVideoActivity's presenter from a LikeSmallVideoModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class LikeSmallVideoComponentImpl implements LikeSmallVideoComponent {
  /**
   * The AppComponent providers come first and forward on every get(). The remaining fields cache
   * one value each per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.LikeSmallVideoModel> modelProvider;
  private Provider<SmallVideoContract.View2> provideLikeSmallVideoServiceProvider;
  private Provider<SmallVideoContract.Model> bindLikeSmallVideoProvider;
  private Provider<LikeSmallVideoPresenter> presenterProvider;

  /**
   * Dependency order: modelProvider must be set before the binding that takes it, and both
   * bindings before the presenter.
   */
  private LikeSmallVideoComponentImpl(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // A deferred lookup. A null from AppComponent throws a NullPointerException with this message
    // when get() runs.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck returns the same model for every request after the first.
    this.modelProvider = DoubleCheck.provider(LikeSmallVideoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from builder.module, captured at construction rather than later.
    this.provideLikeSmallVideoServiceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.LikeSmallVideoServiceFactory.create(builder.module));
    // The module's model binding wraps the cached model.
    this.bindLikeSmallVideoProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.LikeSmallVideoPresenterFactory.create(builder.module, modelProvider));
    // The presenter is built on its first get() and reused afterwards.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.LikeSmallVideoPresenterFactory.create(bindLikeSmallVideoProvider, provideLikeSmallVideoServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LikeSmallVideoActivity instance) {
    // Each call injects the component's one presenter instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Setters reject null with a NullPointerException. build() rejects any unset input with an
   * IllegalStateException naming it.
   */
  public static final class Builder {
    private LikeSmallVideoModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder likeSmallVideoModule(LikeSmallVideoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, so an empty Builder reports LikeSmallVideoModule.
     */
    public LikeSmallVideoComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(LikeSmallVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LikeSmallVideoComponentImpl(this);
    }
  }
}
