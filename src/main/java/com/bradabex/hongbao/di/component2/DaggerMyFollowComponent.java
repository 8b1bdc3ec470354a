/*
 * Builds MyFollowActivity's presenter. Five lambdas re-read shared objects from AppComponent, and
 * MyFollowModelFactory turns three of them into the model. The module wraps that model as
 * FollowingContract.Model and supplies the View2. MyFollowPresenterFactory then joins those with
 * the error handler, application and app manager. The graph is laid out in the constructor, but no
 * object is created until inject first calls presenterProvider.get(). It implements no component
 * interface, so callers hold this class directly.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.FollowingContract;
import com.bradabex.hongbao.di.provider2.MyFollowModule;
import com.bradabex.hongbao.module.mine.model.MyFollowModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyFollowPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.MyFollowActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyFollowActivity's presenter from a MyFollowModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerMyFollowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Cached by DoubleCheck, so the Model binding and the presenter share one MyFollowModel per
   * component.
   */
  private Provider<com.bradabex.hongbao.module.mine.model.MyFollowModel> modelProvider;
  private Provider<FollowingContract.View2> provideMyFollowServiceProvider;
  private Provider<FollowingContract.Model> bindMyFollowProvider;
  private Provider<MyFollowPresenter> presenterProvider;

  private DaggerMyFollowComponent(Builder builder) {
    // Captured by the lambdas below; build has already ensured it is non-null.
    final AppComponent appComponent = builder.appComponent;
    // Each AppComponent lambda calls its accessor again on every get() and throws a
    // NullPointerException with this message if the result is null. No value is cached.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Assignment order follows dependencies. Factories receive the provider objects themselves, so
    // bindMyFollowProvider must come after modelProvider, and presenterProvider after both module
    // providers, or they would capture null.
    this.modelProvider = DoubleCheck.provider(MyFollowModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyFollowServiceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyFollowServiceFactory.create(builder.module));
    // Takes the module and the cached model, and yields the FollowingContract.Model that the
    // presenter receives first.
    this.bindMyFollowProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyFollowPresenterFactory.create(builder.module, modelProvider));
    // DoubleCheck keeps a single presenter for this component.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyFollowPresenterFactory.create(bindMyFollowProvider, provideMyFollowServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyFollowActivity instance) {
    // Each call returns the same cached presenter, so two activities injected from one component
    // would share it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private MyFollowModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; build's checks only catch a setter that was never called.
     */
    public Builder myFollowModule(MyFollowModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the first missing input, checking the module before
     * AppComponent.
     */
    public DaggerMyFollowComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyFollowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFollowComponent(this);
    }
  }
}
