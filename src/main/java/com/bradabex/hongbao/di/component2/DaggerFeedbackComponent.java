/*
 * Builds the object graph that gives a FeedbackActivity its FeedbackPresenter. The Builder
 * collects a FeedbackModule and an AppComponent, and build() refuses to run unless both are set.
 * initialize then wires the providers in dependency order. AppComponent-backed providers feed the
 * cached FeedbackModel. That model and the module feed the cached contract Model, and the module
 * alone yields the View2. Those, plus the error handler, Application and AppManager, feed the
 * cached presenter. inject() asks for that presenter only when it runs and hands it to
 * BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.bradabex.hongbao.di.provider2.FeedbackModule;
import com.bradabex.hongbao.di.provider2.FeedbackViewFactory;
import com.bradabex.hongbao.module.mine.model.FeedbackModel;
import com.bradabex.hongbao.module.mine.model.FeedbackModelFactory;
import com.bradabex.hongbao.module.mine.presenter.FeedbackPresenter;
import com.bradabex.hongbao.module.mine.presenter.FeedbackPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.FeedbackActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(), since the constructor is private. Each instance
 * keeps its own cached presenter, so two activities injected through the same instance receive the
 * same FeedbackPresenter object.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
    /**
     * The repository, Gson and Application providers do no caching of their own: every get() calls
     * AppComponent again. applicationProvider is shared by the model factory and the presenter
     * factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so at most one FeedbackModel exists per component instance.
     */
    private Provider<FeedbackModel> feedbackModelProvider;
    private Provider<FeedbackTypeContract.Model> feedbackContractProvider;
    private Provider<FeedbackTypeContract.View2> feedbackViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    /**
     * All wiring happens in initialize rather than in field initialisers, which is why the fields
     * are not final.
     */
    private DaggerFeedbackComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call captures the provider objects passed to it at that moment,
     * so a provider must be assigned before any line that passes it on. Moving, for example, the
     * model line above the gsonProvider line would hand the factory a null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoises its delegate: the first get() builds the FeedbackModel,
        // and later calls, from any thread, return that same object.
        this.feedbackModelProvider =
                dagger.internal.DoubleCheck.provider(
                        FeedbackModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written fully qualified because the simple name FeedbackPresenterFactory is already
        // taken by the import from the presenter package. This one, from provider2, turns the
        // module and the cached model into the contract Model.
        this.feedbackContractProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bradabex.hongbao.di.provider2.FeedbackPresenterFactory.create(
                                builder.feedbackModule, feedbackModelProvider));
        // The View2 depends only on the module, so it is whatever FeedbackModule's factory yields,
        // cached once per component.
        this.feedbackViewProvider =
                dagger.internal.DoubleCheck.provider(FeedbackViewFactory.create(builder.feedbackModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // Argument order must match FeedbackPresenterFactory.create's parameters. The contract
        // Model and View2 come from the cached providers above, while the error handler,
        // Application and AppManager are fetched through AppComponent.
        this.feedbackPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        FeedbackPresenterFactory.create(
                                feedbackContractProvider,
                                feedbackViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider));
    }

    /**
     * injectActivity's return value is dropped here, which CanIgnoreReturnValue permits.
     */
    @Override
    public void inject(FeedbackActivity activity) {
        injectActivity(activity);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private FeedbackActivity injectActivity(FeedbackActivity instance) {
        // The first call builds the whole cached chain of presenter, contract Model, model and
        // view. Later calls on this component return the same presenter.
        BaseActivityMembersInjector.injectPresenter(instance, feedbackPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build(). They may be called in any order, and calling one
     * again replaces the earlier value.
     */
    public static final class Builder {
        private FeedbackModule feedbackModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first. With neither set, for example, the message names
         * FeedbackModule, and only after the module is supplied does a missing AppComponent get
         * reported.
         */
        public FeedbackComponent build() {
            if (feedbackModule == null) {
                throw new IllegalStateException(
                        FeedbackModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedbackComponent(this);
        }

        /**
         * A null argument fails here with a NullPointerException instead of surfacing later in
         * build().
         */
        public Builder setModule(FeedbackModule module) {
            this.feedbackModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. A null from AppComponent becomes a
     * NullPointerException carrying the message below.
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
     * Same pattern as the repository provider, for the Gson instance exposed by AppComponent.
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
     * Same pattern, for the Application. It is handed both to the model factory and to the
     * presenter factory.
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
     * Same pattern, for the RxErrorHandler that goes only to the presenter factory.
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
     * Same pattern, for the AppManager that goes only to the presenter factory.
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
