/*
 * Supplies MsgListActivity and MsgListFragment from one graph built out of a MsgListModule, a
 * FeedModule and the app-wide AppComponent. initialize chains providers in dependency order. First
 * come adapters that read shared services from the AppComponent and throw on null. Then come the
 * message-list model, its contract model and view, and the MsgListPresenter, each memoized by
 * DoubleCheck for this component. The activity receives only that presenter. The fragment receives
 * the same presenter plus a FeedPresenter whose provider chain adds no memoization.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.di.feed.FeedFactory;
import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.feed.FeedRepoFactory;
import com.bradabex.hongbao.contract2.MsgListContract.Model;
import com.bradabex.hongbao.contract2.MsgListContract.View2;
import com.bradabex.hongbao.di.provider.MsgListModule;
import com.bradabex.hongbao.di.provider.MsgListProvideFactory;
import com.bradabex.hongbao.di.provider.MsgViewFactory;
import com.bradabex.hongbao.module.feed.model.FeedModelFactory;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenterFactory;
import com.bradabex.hongbao.module.main.model.MsgListModel;
import com.bradabex.hongbao.module.main.model.MsgListModelFactory;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenter;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.MsgListFragment;
import com.bradabex.hongbao.module.main.ui.fragment.MsgListFragmentInjector;
import com.bradabex.hongbao.module.mine.ui.activity.MsgListActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgListActivityComponent implements MsgListComponent {
  /**
   * These adapters keep only the AppComponent and call it afresh on every get(); memoization
   * happens in the DoubleCheck providers that wrap their consumers.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MsgListModel> msgListModelProvider;

  /**
   * Holds the MsgListContract Model that MsgListModule produces from the memoized MsgListModel.
   */
  private Provider<Model> repositoryProvider;

  /**
   * The View2 from MsgListModule, memoized so the presenter and any later request get the same
   * view object.
   */
  private Provider<View2> localRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MsgListPresenter> msgListPresenterProvider;

  private Provider<FeedPresenter> feedPresenterProvider;

  private MsgListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: later factories receive earlier providers as field values, so moving an
   * assignment below its first use would pass null into the chain.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.msgListModelProvider =
        DoubleCheck.provider(
            MsgListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            MsgListProvideFactory.create(builder.msgListModule, msgListModelProvider));
    this.localRepositoryProvider =
        DoubleCheck.provider(MsgViewFactory.create(builder.msgListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Memoized, so the activity and the fragment injected by this component receive the same
    // MsgListPresenter.
    this.msgListPresenterProvider =
        DoubleCheck.provider(
            MsgListPresenterFactory.create(
                repositoryProvider,
                localRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    // Only the fragment takes it, with a new FeedPresenter and FeedModel on each injection; the
    // activity sets no FeedModule.
    this.feedPresenterProvider =
        FeedPresenterFactory.create(
            FeedFactory.create(
                builder.feedModule,
                FeedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)),
            FeedRepoFactory.create(builder.feedModule),
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider);
  }

  @Override
  public void inject(MsgListActivity activity) {
    injectMsgListActivity(activity);
  }

  /**
   * The activity needs only the MsgListPresenter, so feedPresenterProvider is never asked on this
   * path.
   */
  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private MsgListActivity injectMsgListActivity(MsgListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, msgListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MsgListFragment fragment) {
    // Builds a new members injector from both providers on every call and applies it at once; the
    // message-list presenter is the memoized one, while the feed presenter comes from the chain
    // without DoubleCheck.
    MsgListFragmentInjector.create(msgListPresenterProvider, feedPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private MsgListModule msgListModule;

    private FeedModule feedModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Needed only by the fragment's injection, which builds its FeedPresenter from it.
     */
    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder msgListModule(MsgListModule msgListModule) {
      this.msgListModule = Preconditions.checkNotNull(msgListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks msgListModule before appComponent and throws IllegalStateException naming the first
     * one missing; feedModule is not checked here, although the fragment path passes it to
     * FeedFactory and FeedRepoFactory.
     */
    public MsgListComponent build() {
      if (msgListModule == null) {
        throw new IllegalStateException(
            MsgListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MsgListActivityComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get() and throws on null; the Gson,
   * Application, error handler and app manager adapters below follow the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
