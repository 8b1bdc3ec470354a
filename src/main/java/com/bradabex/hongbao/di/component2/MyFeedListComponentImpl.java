/*
 * Wires MyFeedListActivity's presenter, with lambdas forwarding to AppComponent. The feed-list
 * model is built from three shared providers. FeedListModule supplies the view and the
 * UserInfoContract model binding for MyFeedListPresenter. Unlike the sibling components, this
 * class implements no component interface, so callers use builder(), build() and inject() on the
 * class directly.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.UserInfoContract;
import com.bradabex.hongbao.di.provider2.FeedListModule;
import com.bradabex.hongbao.module.mine.model.MyFeedListModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyFeedListPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.MyFeedListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyFeedListActivity's presenter from a FeedListModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class MyFeedListComponentImpl {
  /**
   * The first five fields re-query AppComponent on every get(). The rest are DoubleCheck-wrapped
   * and hold one object per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.MyFeedListModel> modelProvider;
  private Provider<UserInfoContract.View2> provideViewProvider;
  private Provider<UserInfoContract.Model> provideModelProvider;
  private Provider<MyFeedListPresenter> presenterProvider;

  /**
   * Assignments follow dependency order, since each factory keeps the provider values handed to it
   * at this point.
   */
  private MyFeedListComponentImpl(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lazy lookup. A null from AppComponent becomes a NullPointerException with this message at
    // get() time.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model is built on the first request and returned unchanged afterwards.
    this.modelProvider = DoubleCheck.provider(MyFeedListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.FeedListViewFactory.create(builder.module));
    // The binding wraps the cached model from modelProvider.
    this.provideModelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.FeedListPresenterFactory.create(builder.module, modelProvider));
    // The presenter is created on its first get() from both bindings and three AppComponent
    // services.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyFeedListPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A plain method rather than an override. The first call builds the presenter, and later calls
   * inject that same instance.
   */
  public void inject(MyFeedListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Both setters throw a NullPointerException on null. build() throws an IllegalStateException for
   * an unset input.
   */
  public static final class Builder {
    private FeedListModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedListModule(FeedListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, so an empty Builder's message names
     * FeedListModule.
     */
    public MyFeedListComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(FeedListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyFeedListComponentImpl(this);
    }
  }
}
