/*
 * Wires the graph that gives PreviewImageActivity its PreviewImagePresenter. The builder collects
 * a PreviewImageModule and an AppComponent, and the constructor then builds a chain of providers.
 * In that chain, app-level objects (repository manager, Gson, Application) are fetched lazily from
 * AppComponent, and the feature models and the presenter are wrapped in DoubleCheck so each is
 * created once per component. inject pulls the presenter from that chain and writes it into the
 * activity, so build must succeed before inject can be called.
 */
package com.bradabex.hongbao.web.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.common.model.PreviewImageModel;
import com.bradabex.hongbao.module.common.model.PreviewImageModel_Factory;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.common.model.UploadModel_Factory;
import com.bradabex.hongbao.module.common.presenter.PreviewImagePresenter;
import com.bradabex.hongbao.module.common.presenter.PreviewImagePresenterFactory;
import com.bradabex.hongbao.module.common.ui.activity.PreviewImageActivity;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModelFactory;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;
import com.bradabex.hongbao.module.mine.model.ProfileEditModelFactory;
import com.bradabex.hongbao.web.contract.ActivityContract;
import com.bradabex.hongbao.di.module.PreviewImageModelFactory;
import com.bradabex.hongbao.di.module.PreviewImageModule;
import com.bradabex.hongbao.di.module.PreviewImageViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreviewImageComponent implements PreviewImageComponent {

    /**
     * Providers are assigned once in initialize and never reassigned. Each DoubleCheck-wrapped
     * provider caches its first instance for the life of this component.
     */
    private Provider<ActivityContract.ActivityModel> previewImageContractModelProvider;
    private Provider<PreviewImageModel> previewImageModelProvider;
    private Provider<ActivityContract.ActivityView> activityViewProvider;
    /**
     * This provider is consumed only by profileEditModelProvider, which takes the upload model as
     * a dependency.
     */
    private Provider<UploadModel> uploadModelProvider;
    private Provider<ProfileEditModel> profileEditModelProvider;
    private Provider<ArticleDetailsModel> articleDetailsModelProvider;
    private Provider<PreviewImagePresenter> previewImagePresenterProvider;
    private GsonProvider gsonProvider;
    /**
     * Despite its name, this field holds the repository-manager provider, which is the first
     * argument passed to every model factory below.
     */
    private RepositoryManagerProvider appComponent;
    private ApplicationProvider applicationProvider;

    private DaggerPreviewImageComponent(PreviewImageComponentBuilder builder) {
        initialize(builder);
    }

    public static PreviewImageComponentBuilder builder() {
        return new PreviewImageComponentBuilder();
    }

    /**
     * Order matters because each factory receives provider fields assigned above it, and moving a
     * line above its inputs would hand that factory a null provider. For example,
     * previewImageContractModelProvider needs previewImageModelProvider, which in turn needs
     * appComponent.
     */
    private void initialize(final PreviewImageComponentBuilder builder) {
        this.appComponent = new RepositoryManagerProvider(builder.appComponent);
        this.previewImageModelProvider = DoubleCheck.provider(PreviewImageModel_Factory.create(appComponent));
        this.previewImageContractModelProvider = DoubleCheck.provider(PreviewImageModelFactory.create(builder.previewImageModule, previewImageModelProvider));
        this.activityViewProvider = DoubleCheck.provider(PreviewImageViewFactory.create(builder.previewImageModule));
        // The three AppComponent adapters are plain providers with no DoubleCheck wrapper, so each
        // get call asks AppComponent again instead of caching the result here.
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.uploadModelProvider = DoubleCheck.provider(UploadModel_Factory.create(appComponent, gsonProvider, applicationProvider));
        this.profileEditModelProvider = DoubleCheck.provider(ProfileEditModelFactory.create(appComponent, gsonProvider, applicationProvider, uploadModelProvider));
        this.articleDetailsModelProvider = DoubleCheck.provider(ArticleDetailsModelFactory.create(appComponent, gsonProvider, applicationProvider));
        // The presenter depends on the contract model, the view from the module, and the
        // profile-edit and article-details models. The preview model itself reaches the presenter
        // only through the contract model.
        this.previewImagePresenterProvider = DoubleCheck.provider(PreviewImagePresenterFactory.create(previewImageContractModelProvider, activityViewProvider, profileEditModelProvider, articleDetailsModelProvider));
    }

    @Override
    public void inject(PreviewImageActivity activity) {
        injectPreviewImageActivity(activity);
    }

    /**
     * The presenter is first requested here, so the models it depends on are resolved now rather
     * than in build. Later injections from this component receive the same cached presenter.
     */
    @CanIgnoreReturnValue
    private PreviewImageActivity injectPreviewImageActivity(PreviewImageActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, previewImagePresenterProvider.get());
        return instance;
    }

    public static final class PreviewImageComponentBuilder {
        private PreviewImageModule previewImageModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private PreviewImageComponentBuilder() {
        }

        /**
         * Both inputs are required, and a missing one throws IllegalStateException naming the
         * unset type before any provider is created.
         */
        public PreviewImageComponent build() {
            if (previewImageModule == null) {
                throw new IllegalStateException(PreviewImageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPreviewImageComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException, so the check in build only catches a
         * setter that was never called.
         */
        public PreviewImageComponentBuilder setModule(PreviewImageModule previewImageModule) {
            this.previewImageModule = Preconditions.checkNotNull(previewImageModule);
            return this;
        }

        public PreviewImageComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to Provider. A null from AppComponent raises NullPointerException
     * with the given message instead of being passed on.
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
     * Uses the same adapter pattern for the repository manager that is handed to every model
     * factory here.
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
     * Uses the same adapter for the Application passed to the upload, profile-edit and
     * article-details models.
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
}
