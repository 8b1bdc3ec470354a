/*
 * Implements FeedDetailComponent and fills a FeedDetailActivity with two presenters, and its
 * Builder requires FeedDetailModule, LikeModule and the AppComponent. initialize wraps
 * AppComponent lookups as providers and builds two ad-model factories that feed a
 * CodeModelFactory. It then chains DoubleCheck-cached providers from FeedDetailModel, through the
 * module's contract model and view, to FeedDetailPresenter, which also receives codeModelFactory.
 * inject sets that cached presenter, then builds a fresh LikePresenter whose model is LikeModule's
 * wrapping of a new LikeModel. The like-side helpers read likeModule and appComponent, which
 * initialize stores last.
 */
package com.bradabex.hongbao.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.model.FeedDetailModel;
import com.bradabex.hongbao.module.feed.model.FeedDetailModelFactory;
import com.bradabex.hongbao.module.feed.presenter.FeedDetailPresenter;
import com.bradabex.hongbao.module.feed.presenter.FeedDetailPresenterFactory;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity_MembersInjector;
import com.bradabex.hongbao.module.main.model.LikeModel;
import com.bradabex.hongbao.module.main.model.LikeModelFactory;
import com.bradabex.hongbao.module.main.model.LikeModel_MembersInjector;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenterFactory;
import com.bradabex.hongbao.module.main.presenter.LikePresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.contract.CommentContract;
import com.bradabex.hongbao.di.feed.FeedDetailFactory;
import com.bradabex.hongbao.di.feed.FeedDetailModule;
import com.bradabex.hongbao.di.feed.FeedDetailRepoFactory;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.di.provider.FirstContractFactory;
import com.bradabex.hongbao.di.provider.LikeContractFactory;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedDetailComponent implements FeedDetailComponent {
  /**
   * Cached contract model that FeedDetailModule builds from feedDetailModelProvider.
   */
  private Provider<CommentContract.Model> modelProvider;

  private Provider<CommentContract.View2> viewProvider;

  private Provider<FeedDetailPresenter> presenterProvider;

  private Provider<FeedDetailModel> feedDetailModelProvider;

  /**
   * Set at the end of initialize and read directly by the like-side helpers, which call its
   * methods each time instead of using the wrapper providers.
   */
  private AppComponent appComponent;

  /**
   * Copied from the builder; it supplies both the like contract model and the checked view passed
   * to LikePresenter.
   */
  private LikeModule likeModule;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Not wrapped in DoubleCheck. tTAdModelFactory and gDTAdModelFactory are passed as providers
   * into codeModelFactory.
   */
  private TTAdModelFactory tTAdModelFactory;

  private GDTAdModelFactory gDTAdModelFactory;

  private CodeModelFactory codeModelFactory;

  private DaggerFeedDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new LikeModel from the repository manager, then injects Gson and
   * Application; a null from any of those AppComponent methods throws NullPointerException.
   */
  private LikeModel createLikeModel() {
    return injectLikeModel(
        LikeModelFactory.newInstance(
            Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * LikeModule adapts the new LikeModel into the CheckInContract.Model that LikePresenter takes.
   */
  private CheckInContract.Model createLikeContractModel() {
    return LikeContractFactory.provideContract(likeModule, createLikeModel());
  }

  /**
   * Builds a new LikePresenter on each call from a fresh contract model and LikeModule's view
   * binding, then sets its error handler, Application and AppManager.
   */
  private LikePresenter createLikePresenter() {
    return injectLikePresenter(
        LikePresenterFactory.newInstance(createLikeContractModel(), FirstContractFactory.provideChecked(likeModule)));
  }

  /**
   * Dependencies are built before their consumers: the AppComponent wrappers, then the two ad
   * factories, then codeModelFactory, which takes them, then the model, view and presenter
   * providers. Nothing is instantiated until a get is made.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.tTAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.gDTAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The same codeModelFactory goes to both the FeedDetailModel factory and the presenter
    // factory, and it is not cached here.
    this.codeModelFactory =
        CodeModelFactory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider,
            tTAdModelFactory,
            gDTAdModelFactory);
    this.feedDetailModelProvider =
        DoubleCheck.provider(
            FeedDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider, codeModelFactory));
    this.modelProvider =
        DoubleCheck.provider(FeedDetailFactory.create(builder.feedDetailModule, feedDetailModelProvider));
    this.viewProvider =
        DoubleCheck.provider(FeedDetailRepoFactory.create(builder.feedDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            FeedDetailPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                codeModelFactory));
    // Stored after all providers. createLikePresenter and its helpers depend on these fields, so
    // they must run only after construction.
    this.likeModule = builder.likeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FeedDetailActivity activity) {
    injectFeedDetail(activity);
  }

  @CanIgnoreReturnValue
  private FeedDetailActivity injectFeedDetail(FeedDetailActivity instance) {
    // Example: injecting two activities through one component gives both the same
    // FeedDetailPresenter from the cached provider, but each gets a different LikePresenter from
    // createLikePresenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    FeedDetailActivity_MembersInjector.injectLikePresenter(instance, createLikePresenter());
    return instance;
  }

  /**
   * LikeModel's factory takes only the repository manager, so Gson and Application are set here
   * after construction.
   */
  @CanIgnoreReturnValue
  private LikeModel injectLikeModel(LikeModel instance) {
    LikeModel_MembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LikeModel_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the error handler, Application and AppManager that LikePresenter's constructor does not
   * take, rejecting null from the AppComponent.
   */
  @CanIgnoreReturnValue
  private LikePresenter injectLikePresenter(LikePresenter instance) {
    LikePresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LikePresenterMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LikePresenterMembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build throws IllegalStateException for the first
   * unset input, in the order FeedDetailModule, LikeModule, AppComponent.
   */
  public static final class Builder {
    private FeedDetailModule feedDetailModule;

    private LikeModule likeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder feedDetailModule(FeedDetailModule feedDetailModule) {
      this.feedDetailModule = Preconditions.checkNotNull(feedDetailModule);
      return this;
    }

    public Builder likeModule(LikeModule likeModule) {
      this.likeModule = Preconditions.checkNotNull(likeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedDetailComponent build() {
      if (feedDetailModule == null) {
        throw new IllegalStateException(FeedDetailModule.class.getCanonicalName() + " must be set");
      }
      if (likeModule == null) {
        throw new IllegalStateException(LikeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedDetailComponent(this);
    }
  }

  /**
   * Fetches the AppManager from the AppComponent on each get; the nested providers after it follow
   * the same pattern.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
