/*
 * Builds the object graph that gives a FollowListActivity its FollowListPresenter. The Builder
 * collects a FollowListModule and an AppComponent, and build() refuses to run unless both are set.
 * initialize then wires the providers in dependency order. AppComponent-backed providers feed the
 * cached FollowListModel. That model and the module feed the cached UserTypeContract Model, and
 * the module alone yields the View2 through SettingsViewFactory. All of these, with the error
 * handler, Application and AppManager, feed the cached presenter. inject() asks for that presenter
 * only when it runs.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.UserTypeContract;
import com.bradabex.hongbao.di.provider2.FollowListContractFactory;
import com.bradabex.hongbao.di.provider2.FollowListModule;
import com.bradabex.hongbao.di.provider2.SettingsViewFactory;
import com.bradabex.hongbao.module.mine.model.FollowListModel;
import com.bradabex.hongbao.module.mine.model.FollowListModelFactory;
import com.bradabex.hongbao.module.mine.presenter.FollowListPresenter;
import com.bradabex.hongbao.module.mine.presenter.FollowListPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.FollowListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(), since the constructor is private. Each instance
 * keeps its own cached presenter, so activities injected through one instance share a single
 * FollowListPresenter.
 */
public final class DaggerFollowListComponent implements FollowListComponent {
    /**
     * The repository, Gson and Application providers do not cache: each get() calls AppComponent
     * again. applicationProvider feeds both the model factory and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so at most one FollowListModel exists per component instance.
     */
    private Provider<FollowListModel> followListModelProvider;
    /**
     * Typed as UserTypeContract.Model, the contract the presenter factory expects, not as the
     * concrete FollowListModel.
     */
    private Provider<UserTypeContract.Model> followListContractProvider;
    private Provider<UserTypeContract.View2> followListViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<FollowListPresenter> followListPresenterProvider;

    /**
     * All wiring happens in initialize, which is why the fields are not final.
     */
    private DaggerFollowListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call captures the provider objects passed to it right then, so a
     * provider must be assigned before the first line that passes it on. Otherwise that factory
     * would keep a null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoises its delegate: the first get() builds the model, and every
        // later call, from any thread, returns the same one.
        this.followListModelProvider =
                dagger.internal.DoubleCheck.provider(
                        FollowListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Combines the module with the cached FollowListModel to yield the contract Model, and
        // caches the result.
        this.followListContractProvider =
                dagger.internal.DoubleCheck.provider(
                        FollowListContractFactory.create(
                                builder.followListModule, followListModelProvider));
        // SettingsViewFactory reads only from followListModule, so the View2 is whatever that
        // module yields, cached once per component.
        this.followListViewProvider =
                dagger.internal.DoubleCheck.provider(SettingsViewFactory.create(builder.followListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // Argument order must match FollowListPresenterFactory.create's parameters. The contract
        // and view come from the cached providers above, and the remaining three from
        // AppComponent.
        this.followListPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        FollowListPresenterFactory.create(
                                followListContractProvider,
                                followListViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider));
    }

    /**
     * injectActivity's return value is dropped here, which CanIgnoreReturnValue permits.
     */
    @Override
    public void inject(FollowListActivity activity) {
        injectActivity(activity);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private FollowListActivity injectActivity(FollowListActivity instance) {
        // The first call builds the whole cached chain behind the presenter. Later injections
        // through this component get the same presenter.
        BaseActivityMembersInjector.injectPresenter(instance, followListPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build(). They may be called in any order, and calling one
     * again overwrites the earlier value.
     */
    public static final class Builder {
        private FollowListModule followListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent. With neither set, for example, the
         * IllegalStateException names FollowListModule.
         */
        public FollowListComponent build() {
            if (followListModule == null) {
                throw new IllegalStateException(
                        FollowListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowListComponent(this);
        }

        /**
         * A null argument fails immediately with a NullPointerException, so build() never sees a
         * null that was passed in explicitly.
         */
        public Builder setModule(FollowListModule module) {
            this.followListModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. A null return becomes a
     * NullPointerException with the message below.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as the repository provider, for AppComponent's Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the Application. It is used by both the model and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the RxErrorHandler, which is passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the AppManager, which is passed only to the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
