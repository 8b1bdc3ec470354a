/*
 * Builds the object graph for the download-app list screen. The builder takes a DownApkModule and
 * an AppComponent. initialize then wires providers so that app-wide services come from
 * AppComponent, while the list model, the bound model, the list view and the presenter are each
 * created once per component. inject hands that presenter to DownApkListActivity. Both builder
 * setters must be called before build. inject can run any number of times, and every call after
 * the first reuses the same presenter.
 */
package com.bradabex.hongbao.task.downapk.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.module.task.model.DownApkListModel;
import com.bradabex.hongbao.module.task.model.DownApkListModelFactory;
import com.bradabex.hongbao.module.task.presenter.DownApkListPresenter;
import com.bradabex.hongbao.module.task.presenter.DownApkListPresenterFactory;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;
import com.bradabex.hongbao.task.downapk.di.module.DownApkListViewFactory;
import com.bradabex.hongbao.task.downapk.di.module.DownApkModelFactory;
import com.bradabex.hongbao.task.downapk.di.module.DownApkModule;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDownApkComponent implements DownApkComponent {
  /**
   * Each of the five nested provider fields wraps the AppComponent and asks it afresh on every
   * get, caching nothing.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model and every later get returns that
   * same instance.
   */
  private Provider<DownApkListModel> downApkListModelProvider;

  private Provider<DownApkContract.Model> downApkModelProvider;

  private Provider<DownApkContract.ListView<Task>> downApkListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<DownApkListPresenter> downApkListPresenterProvider;

  private DaggerDownApkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are built in dependency order. Each factory below receives provider fields
    // assigned on earlier lines, so moving a line above its inputs would pass a still-null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.downApkListModelProvider =
        DoubleCheck.provider(
            DownApkListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the single DownApkListModel as DownApkContract.Model through the module's
    // provideModel, cached once more by DoubleCheck.
    this.downApkModelProvider =
        DoubleCheck.provider(
            DownApkModelFactory.create(
                builder.downApkModule, downApkListModelProvider));
    // Always yields the view object the module was constructed with.
    this.downApkListViewProvider =
        DoubleCheck.provider(DownApkListViewFactory.create(builder.downApkModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the bound model and view plus three app-wide services. Only the first
    // get constructs it.
    this.downApkListPresenterProvider =
        DoubleCheck.provider(
            DownApkListPresenterFactory.create(
                downApkModelProvider,
                downApkListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DownApkListActivity activity) {
    injectDownApkListActivity(activity);
  }

  @CanIgnoreReturnValue
  private DownApkListActivity injectDownApkListActivity(DownApkListActivity instance) {
    // The first inject builds the presenter, and through DoubleCheck its model and view. Later
    // injects from this component receive that same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, downApkListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DownApkModule downApkModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and a missing one fails with an IllegalStateException naming its
     * class before any provider is built.
     */
    public DownApkComponent build() {
      if (downApkModule == null) {
        throw new IllegalStateException(DownApkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownApkComponent(this);
    }

    public Builder setDownApkModule(DownApkModule downApkModule) {
      // A null argument is rejected at once with a NullPointerException, so build's null checks
      // only catch setters that were never called.
      this.downApkModule = Preconditions.checkNotNull(downApkModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get asks AppComponent again. A null result throws a NullPointerException with this
   * message instead of passing null into a factory, and the four sibling providers behave the same
   * way.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
