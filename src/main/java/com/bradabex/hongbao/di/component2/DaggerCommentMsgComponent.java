/*
 * Wires CommentMsgActivity to a CommentMsgPresenter through a chain of providers. Five thin
 * adapters call the AppComponent on every get(). DoubleCheck wrappers build and then cache the
 * model, the MessageContract.Model binding, the MessageContract.View2 and the presenter. The
 * Builder must receive both the module and the AppComponent before build(), which runs
 * initialize() once to link the chain. The cached objects appear on their first get(), which
 * inject() starts by asking presenterProvider for a value.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.MessageContract;
import com.bradabex.hongbao.di.provider2.CommentMsgBindingFactory;
import com.bradabex.hongbao.di.provider2.CommentMsgModule;
import com.bradabex.hongbao.di.provider2.CommentMsgViewFactory;
import com.bradabex.hongbao.module.mine.model.CommentMsgModel;
import com.bradabex.hongbao.module.mine.model.CommentMsgModelFactory;
import com.bradabex.hongbao.module.mine.presenter.CommentMsgPresenter;
import com.bradabex.hongbao.module.mine.presenter.CommentMsgPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.CommentMsgActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for CommentMsgActivity from a CommentMsgModule and a com.jess.arms.di.component.AppComponent
 * instance. Each instance of this class keeps its own cached model, repository, view and
 * presenter.
 */
public final class DaggerCommentMsgComponent implements CommentMsgComponent {
    /**
     * The three AppComponent adapters here have no cache of their own, so every get() calls the
     * AppComponent method again. applicationProvider goes to both the model factory and the
     * presenter factory.
     */
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Set only in initialize(). After the first get(), each of these returns the same object for
     * as long as this component is kept.
     */
    private Provider<CommentMsgModel> commentMsgModelProvider;
    private Provider<MessageContract.Model> repositoryProvider;
    private Provider<MessageContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<CommentMsgPresenter> presenterProvider;


    private DaggerCommentMsgComponent(Builder builder) {

        initialize(builder);

    }
    public static Builder builder() {
        return new Builder();
    }



    /**
     * Providers are assigned in dependency order, so each factory receives fields that are already
     * set. DoubleCheck.provider only wraps a factory without calling its get(), so the cached
     * objects are made later, on first request.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.commentMsgModelProvider = DoubleCheck.provider(CommentMsgModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The binding factory gets the module plus the cached model provider, so any
        // CommentMsgModel it draws is the single one cached above.
        this.repositoryProvider = DoubleCheck.provider(CommentMsgBindingFactory.create(builder.module, commentMsgModelProvider));
        // The view factory receives only the module.
        this.viewProvider = DoubleCheck.provider(CommentMsgViewFactory.create(builder.module));
        // These two adapters are only read through the presenter factory, so they just need to
        // exist before the presenter provider is built.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The presenter factory gets the repository and view caches plus three uncached adapters.
        // applicationProvider is the same instance that was handed to the model factory.
        this.presenterProvider = DoubleCheck.provider(CommentMsgPresenterFactory.create(repositoryProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider));
    }

    /**
     * Repeated calls on one component hand every target the same presenter, because
     * presenterProvider keeps its first result.
     */
    @Override
    public void inject(CommentMsgActivity activity) {
        injectActivity(activity);
    }

    /**
     * inject() discards the returned activity, as the annotation permits.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CommentMsgActivity injectActivity(CommentMsgActivity activity) {
        // The first get() here makes DoubleCheck run the presenter factory; later calls return the
        // cached presenter. A null from an AppComponent method fails inside an adapter with
        // NullPointerException.
        BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    /**
     * Collects the two required inputs. Its constructor is private, so it is obtained only through
     * builder().
     */
    public static final class Builder {
        private CommentMsgModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the message names it, e.g.
         * "com.bradabex.hongbao.di.provider2.CommentMsgModule must be set".
         */
        public CommentMsgComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommentMsgModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommentMsgComponent(this);
        }
        /**
         * Rejects null at once with NullPointerException, so build()'s null check only catches a
         * setter that was never called. A second call replaces the earlier module.
         */
        public Builder setModule(CommentMsgModule commentMsgModule) {
            this.module = Preconditions.checkNotNull(commentMsgModule);
            return this;
        }
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Looks up the error handler on every get(). A null result throws NullPointerException with
     * the fixed message instead of reaching the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Returns appComponent.repositoryManager() typed as IRepositoryManager. The model factory
     * receives it as its first argument.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.appManager() typed as AppManager. It goes only to the presenter
     * factory, as its fifth argument.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
