/*
 * Gives ComplainActivity a ComplainPresenter by chaining providers. Adapters read objects from the
 * AppComponent, and DoubleCheck caches hold an UploadModel, a ComplainModel whose factory is
 * handed the UploadModel provider, the UploadContract.Model binding, the UploadContract.View2 and
 * the presenter. The Builder must be given a ComplainModule and an AppComponent, and build() then
 * constructs the component, whose constructor runs initialize(). The cached objects appear on
 * their first get(), which inject() starts by requesting the presenter.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.UploadContract;
import com.bradabex.hongbao.di.provider2.ComplainModule;
import com.bradabex.hongbao.di.provider2.ComplainViewFactory;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.common.model.UploadModel_Factory;
import com.bradabex.hongbao.module.mine.model.ComplainModel;
import com.bradabex.hongbao.module.mine.model.ComplainModelFactory;
import com.bradabex.hongbao.module.mine.presenter.ComplainPresenter;
import com.bradabex.hongbao.module.mine.presenter.ComplainPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.ComplainActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for ComplainActivity from a ComplainModule and a com.jess.arms.di.component.AppComponent instance.
 * Unlike the others, it also holds an UploadModel that the ComplainModel depends on.
 */
public final class DaggerComplainComponent implements ComplainComponent {
    /**
     * Uncached AppComponent adapters. All three go to both UploadModel_Factory and
     * ComplainModelFactory.
     */
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached: its first get() creates the UploadModel, and later calls return that instance.
     */
    private Provider<UploadModel> uploadModelProvider;
    private Provider<ComplainModel> complainModelProvider;
    /**
     * Typed as UploadContract.Model, the contract type the presenter factory is given.
     */
    private Provider<UploadContract.Model> repositoryProvider;
    private Provider<UploadContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<ComplainPresenter> presenterProvider;


    private DaggerComplainComponent(Builder builder) {

        initialize(builder);

    }
    public static Builder builder() {
        return new Builder();
    }



    /**
     * Order matters. uploadModelProvider must be assigned before ComplainModelFactory.create
     * receives it, and complainModelProvider before com.bradabex.hongbao.di.provider2.ComplainPresenterFactory.create. Assigning them
     * in any other order would pass null into a factory.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // UploadModel_Factory receives the same three adapters as the ComplainModel factory below,
        // so each model reaches the AppComponent through shared, uncached adapters.
        this.uploadModelProvider = DoubleCheck.provider(UploadModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The fourth argument is the cached UploadModel provider, so the ComplainModel can only be
        // given the single UploadModel cached above.
        this.complainModelProvider = DoubleCheck.provider(ComplainModelFactory.create(appManagerProvider, gsonProvider, applicationProvider, uploadModelProvider));
        // This is the provider2 ComplainPresenterFactory, a different class from the imported
        // ComplainPresenterFactory used for the presenter. Here it takes the module and the model
        // provider and supplies the UploadContract.Model.
        this.repositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.ComplainPresenterFactory.create(builder.module, complainModelProvider));
        // ComplainViewFactory gets the module only.
        this.viewProvider = DoubleCheck.provider(ComplainViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The simple name here refers to the imported module.mine.presenter
        // ComplainPresenterFactory. It takes five providers, with applicationProvider reused from
        // the models.
        this.presenterProvider = DoubleCheck.provider(ComplainPresenterFactory.create(repositoryProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider));
    }

    /**
     * Calling it twice on one component gives both activities the same cached presenter.
     */
    @Override
    public void inject(ComplainActivity activity) {
        injectActivity(activity);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ComplainActivity injectActivity(ComplainActivity activity) {
        // The first get() here makes DoubleCheck run the presenter factory. A null from any
        // AppComponent method used along the way surfaces as NullPointerException from its
        // adapter.
        BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    public static final class Builder {
        private ComplainModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects a missing module before a missing AppComponent by throwing
         * IllegalStateException, such as "com.bradabex.hongbao.di.provider2.ComplainModule must be
         * set".
         */
        public ComplainComponent build() {
            if (module == null) {
                throw new IllegalStateException(ComplainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerComplainComponent(this);
        }
        /**
         * Null fails immediately with NullPointerException, so build() only sees null when this
         * was never called.
         */
        public Builder setModule(ComplainModule complainModule) {
            this.module = Preconditions.checkNotNull(complainModule);
            return this;
        }
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Fetches the handler anew on each get(), and a null return becomes NullPointerException with
     * the fixed message.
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

    /**
     * Passed to three factories: both model factories and the presenter factory.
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
     * Backed by repositoryManager() and typed IRepositoryManager. It is the first argument to both
     * model factories.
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
     * Backed by appManager() and typed AppManager. It goes only to the presenter factory.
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
