/*
 * Wires a LikeVideoActivity to a LikeVideoPresenter through a chain of Dagger providers. A Builder
 * collects a LikeVideoModule and an AppComponent, and the constructor then runs initialize.
 * AppComponent-backed providers feed LikeVideoModelFactory, and the model feeds the module's Model
 * binding. That binding, the module's View2 binding, the error handler, the Application and the
 * AppManager then feed LikeVideoPresenterFactory. Each DoubleCheck wrapper builds its object once
 * per component instance, so every inject call on one component hands over the same presenter.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.bradabex.hongbao.di.provider2.LikeVideoBindingFactory;
import com.bradabex.hongbao.di.provider2.LikeVideoModule;
import com.bradabex.hongbao.di.provider2.LikeVideoViewFactory;
import com.bradabex.hongbao.module.mine.model.LikeVideoModel;
import com.bradabex.hongbao.module.mine.model.LikeVideoModelFactory;
import com.bradabex.hongbao.module.mine.presenter.LikeVideoPresenter;
import com.bradabex.hongbao.module.mine.presenter.LikeVideoPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.LikeVideoActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikeVideoComponentImpl implements LikeVideoComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LikeVideoModel> likeVideoModelProvider;

  /**
   * Holds the SmallVideoListContract.Model binding that LikeVideoBindingFactory derives from the
   * module and the memoized LikeVideoModel.
   */
  private Provider<SmallVideoListContract.Model> apiServiceProvider;

  /**
   * Holds the SmallVideoListContract.View2 binding, which comes from the module alone.
   */
  private Provider<SmallVideoListContract.View2> cacheServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<LikeVideoPresenter> likeVideoPresenterProvider;

  private LikeVideoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider objects passed to create, so a provider
   * must be assigned before any later line hands it on. Building the Model binding ahead of
   * likeVideoModelProvider would pass it a null model provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the LikeVideoModel on the first get() and returns that same object on
    // every later call to this component.
    this.likeVideoModelProvider = DoubleCheck.provider(LikeVideoModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(LikeVideoBindingFactory
        .create(builder.module, likeVideoModelProvider));
    this.cacheServiceProvider = DoubleCheck.provider(LikeVideoViewFactory.create(builder.module));
    // These stay plain pass-through providers with no DoubleCheck, so each get() asks the
    // AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.likeVideoPresenterProvider = DoubleCheck.provider(LikeVideoPresenterFactory
        .create(apiServiceProvider, cacheServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(LikeVideoActivity arg0) {
    // Delegates to injectActivity and drops the returned activity.
    injectActivity(arg0);
  }

  @CanIgnoreReturnValue
  private LikeVideoActivity injectActivity(LikeVideoActivity instance) {
    // The first call builds the presenter, and with it the model and both bindings. Later calls on
    // the same component reuse that presenter.
    BaseActivityMembersInjector.injectPresenter(instance, likeVideoPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException, and build() then requires each
   * value to have been set. For example, builder().appComponent(c).build() throws
   * IllegalStateException("com.bradabex.hongbao.di.provider2.LikeVideoModule must be set").
   */
  public static final class Builder {
    private LikeVideoModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(LikeVideoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LikeVideoComponent build() {
      // The module is checked first, so when both values are missing only the module is named in
      // the message.
      if (module == null) {
        throw new IllegalStateException(LikeVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LikeVideoComponentImpl(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider. A null result throws NullPointerException
   * with the message below instead of reaching the model. The four nested providers that follow
   * use the same pattern for their own AppComponent method.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }
}
