/*
 * Builds the object graph for FeedListFragment: the Builder collects three modules and an
 * AppComponent, the constructor wires providers, and inject() fills the fragment's base presenter
 * plus its like and feed presenters. Application-wide objects (repository manager, Gson,
 * Application, RxErrorHandler, AppManager) are pulled from the AppComponent on each request and
 * null-checked. The feed-list model, repository, view and presenter are memoized, so every
 * fragment injected through one component instance shares one FeedListPresenter. Each injection,
 * by contrast, builds a new LikePresenter and FeedPresenter with their own models. build() must
 * succeed before any injection, because the create helpers read the module and AppComponent fields
 * it sets.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.module.feed.model.FeedModel;
import com.bradabex.hongbao.module.feed.model.FeedModelFactory;
import com.bradabex.hongbao.module.feed.model.FeedModelMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenterFactory;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenterMembersInjector;
import com.bradabex.hongbao.module.main.model.FeedListModel;
import com.bradabex.hongbao.module.main.model.FeedListModelFactory;
import com.bradabex.hongbao.module.main.model.LikeModel;
import com.bradabex.hongbao.module.main.model.LikeModelFactory;
import com.bradabex.hongbao.module.main.model.LikeModel_MembersInjector;
import com.bradabex.hongbao.module.main.presenter.FeedListPresenter;
import com.bradabex.hongbao.module.main.presenter.FeedListPresenterFactory;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenterFactory;
import com.bradabex.hongbao.module.main.presenter.LikePresenterMembersInjector;
import com.bradabex.hongbao.module.main.ui.fragment.FeedListFragment;
import com.bradabex.hongbao.module.main.ui.fragment.FeedListFragmentInjector;
import com.bradabex.hongbao.contract.FeedContract;
import com.bradabex.hongbao.di.feed.FeedFactory;
import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.feed.FeedRepoFactory;
import com.bradabex.hongbao.contract2.FeedListContract;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.di.provider.FeedListFactory;
import com.bradabex.hongbao.di.provider.FeedListModule;
import com.bradabex.hongbao.di.provider.ThirdViewFactory;
import com.bradabex.hongbao.di.provider.LikeContractFactory;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.di.provider.FirstContractFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 帖子列表碎片的依赖注入组件
 */
public final class DaggerFeedListComponent implements FeedListComponent {
  /**
   * Read only by createLikeRepository and createLikePresenter at injection time; assigned at the
   * end of initialize.
   */
  private LikeModule likeModule;

  /**
   * Queried directly by the create and inject helpers, outside the memoized providers, so each of
   * those calls goes back to the AppComponent.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private FeedModule feedModule;

  /**
   * Memoized through DoubleCheck, so the model, repository and view held in these three fields are
   * each created at most once per component.
   */
  private Provider<FeedListModel> feedListModelProvider;

  private Provider<FeedListContract.Model> feedListRepositoryProvider;

  private Provider<FeedListContract.FeedView> feedListViewProvider;

  /**
   * These five wrappers do no caching: each get() asks the AppComponent again and throws
   * NullPointerException if it returns null.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One FeedListPresenter, shared by every inject call on this component.
   */
  private Provider<FeedListPresenter> feedListPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already checked that every input is non-null.
   */
  private DaggerFeedListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model is constructed with the repository manager, and only then are Gson and Application
   * set into its fields, so those fields are still unset while its constructor runs.
   */
  private FeedModel createFeedModel() {
    return injectFeedModel(
        FeedModelFactory.newInstance(
            Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Gson is set first, then Application; each value is null-checked, so a null from the
   * AppComponent fails with NullPointerException instead of being injected.
   */
  private LikeModel injectLikeModel(LikeModel instance) {
    LikeModel_MembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LikeModel_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeedModel injectFeedModel(FeedModel instance) {
    FeedModelMembersInjector.injectMGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    FeedModelMembersInjector.injectMApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the error handler, Application and AppManager to a presenter that was already constructed
   * with its repository and second argument.
   */
  private LikePresenter injectLikePresenter(LikePresenter instance) {
    LikePresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LikePresenterMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LikePresenterMembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeedPresenter injectFeedPresenter(FeedPresenter instance) {
    FeedPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    FeedPresenterMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    FeedPresenterMembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LikeModel createLikeModel() {
    return injectLikeModel(
        LikeModelFactory.newInstance(
            Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Builds a fresh LikePresenter on each call: the repository wraps a newly built LikeModel, and
   * the second constructor argument comes from likeModule through
   * FirstContractFactory.provideChecked.
   */
  private LikePresenter createLikePresenter() {
    return injectLikePresenter(
        LikePresenterFactory.newInstance(
            createLikeRepository(), FirstContractFactory.provideChecked(likeModule)));
  }

  /**
   * likeModule turns the new LikeModel into the CheckInContract.Model that the presenter takes.
   */
  private CheckInContract.Model createLikeRepository() {
    return LikeContractFactory.provideContract(likeModule, createLikeModel());
  }

  /**
   * Follows the same shape as createLikePresenter but uses feedModule: a new FeedModel is wrapped
   * by FeedFactory, and FeedRepoFactory.proxyProvideRepository supplies the second argument.
   */
  private FeedPresenter createFeedPresenter() {
    return injectFeedPresenter(
        FeedPresenterFactory.newInstance(createFeedRepository(), FeedRepoFactory.proxyProvideRepository(feedModule)));
  }

  private FeedContract.Model createFeedRepository() {
    return FeedFactory.proxyProvideFeed(feedModule, createFeedModel());
  }

  /**
   * Order matters: each factory keeps the provider references it is handed. The AppComponent
   * wrappers must therefore exist before the model provider, the model provider before the
   * repository, and the repository and view before the presenter. Reordering would pass a
   * still-null field into the chain.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.feedListModelProvider =
        DoubleCheck.provider(FeedListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.feedListRepositoryProvider =
        DoubleCheck.provider(FeedListFactory.create(builder.feedListModule, feedListModelProvider));
    this.feedListViewProvider =
        DoubleCheck.provider(ThirdViewFactory.create(builder.feedListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.feedListPresenterProvider =
        DoubleCheck.provider(
            FeedListPresenterFactory.create(
                feedListRepositoryProvider,
                feedListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    // These three are used only lazily by the create helpers, so assigning them last is fine;
    // feedListModule is not stored because its factories already hold it.
    this.likeModule = builder.likeModule;
    this.appComponent = builder.appComponent;
    this.feedModule = builder.feedModule;
  }

  /**
   * The returned instance is discarded; injection works purely by setting fields on the fragment.
   */
  @Override
  public void inject(FeedListFragment fragment) {
    injectFeedListFragment(fragment);
  }

  /**
   * Sets the base presenter first from the memoized provider, and the first call builds the whole
   * feed-list chain. It then sets a new LikePresenter and a new FeedPresenter. Injecting the same
   * fragment twice replaces the like and feed presenters but reassigns the same feed-list
   * presenter.
   */
  private FeedListFragment injectFeedListFragment(FeedListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, feedListPresenterProvider.get());
    FeedListFragmentInjector.injectLikePresenter(instance, createLikePresenter());
    FeedListFragmentInjector.injectFeedPresenter(instance, createFeedPresenter());
    return instance;
  }

  /**
   * Collects the four required inputs; each setter rejects null at once with NullPointerException,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {

    private FeedListModule feedListModule;

    private LikeModule likeModule;

    private FeedModule feedModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks feedListModule, likeModule, feedModule and appComponent in that order and throws
     * IllegalStateException naming the first one missing; for example, setting only the
     * AppComponent fails on FeedListModule.
     */
    public FeedListComponent build() {
      if (feedListModule == null) {
        throw new IllegalStateException(FeedListModule.class.getCanonicalName()
            + " must be set");
      }
      if (likeModule == null) {
        throw new IllegalStateException(LikeModule.class.getCanonicalName() + " must be set");
      }
      if (feedModule == null) {
        throw new IllegalStateException(FeedModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedListComponent(this);
    }

    public Builder setFeedListModule(FeedListModule feedListModule) {
      this.feedListModule = Preconditions.checkNotNull(feedListModule);
      return this;
    }

    public Builder setLikeModule(LikeModule likeModule) {
      this.likeModule = Preconditions.checkNotNull(likeModule);
      return this;
    }

    public Builder setFeedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns whatever the AppComponent hands out on each get(), so whether this is one shared
   * instance depends entirely on the AppComponent.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, which is used by FeedListModelFactory and the model field injectors.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Application, which is shared by the feed-list model and the feed-list
   * presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for RxErrorHandler, which is used only by FeedListPresenterFactory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for AppManager, which is used only by FeedListPresenterFactory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
