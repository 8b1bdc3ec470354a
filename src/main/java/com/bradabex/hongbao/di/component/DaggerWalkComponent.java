/*
 * Builds the object graph that gives WalkFragment its presenter. This graph is wider than the
 * other components: besides the memoized WalkModel, contracts and presenter, it creates four
 * helper factories (TTAdModelFactory, GDTAdModelFactory, CodeModelFactory, BannerModelFactory)
 * that are used without DoubleCheck. A Builder requires a MainViewModule and an AppComponent.
 * initialize wires the AppComponent-backed wrappers into those factories, then into WalkModel and
 * the module's WalkContract model and view. All of them meet in WalkPresenter_Factory, whose
 * presenter inject hands to the fragment.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.WalkContract;
import com.bradabex.hongbao.di.provider.MainViewModule;
import com.bradabex.hongbao.di.provider.TertiaryViewFactory;
import com.bradabex.hongbao.di.provider.WalkFactory;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.WalkModel;
import com.bradabex.hongbao.module.main.model.WalkModelFactory;
import com.bradabex.hongbao.module.main.presenter.WalkPresenter;
import com.bradabex.hongbao.module.main.presenter.WalkPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields are set once by initialize, and their assignment order encodes which factory depends
 * on which.
 */
public final class DaggerWalkComponent implements WalkComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<WalkModel> walkModelProvider;

    /**
     * Held as a TTAdModelFactory rather than a DoubleCheck provider, so this component adds no
     * caching; any reuse depends on the factory itself. It is shared by WalkModelFactory and
     * CodeModelFactory.
     */
    private TTAdModelFactory walkHelperModel;

    private Provider<WalkContract.Model> modelContractProvider;

    private Provider<WalkContract.WalkView> viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Another unwrapped factory; it is consumed only by CodeModelFactory.
     */
    private GDTAdModelFactory taskModel;

    /**
     * Unwrapped factory built from the three lookups plus walkHelperModel and taskModel; it is
     * passed to the presenter as its sixth argument.
     */
    private CodeModelFactory rewardModel;

    /**
     * Unwrapped factory from the three lookups; it is the presenter's seventh argument.
     */
    private BannerModelFactory userModel;

    private Provider<WalkPresenter> walkPresenterProvider;

    private DaggerWalkComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is forced by the captures: walkHelperModel must exist before walkModelProvider and
     * rewardModel, and taskModel before rewardModel. Otherwise a create call would receive a null
     * field. The AppComponent is not queried in this method.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Created first because two later factories take it as an argument.
        this.walkHelperModel =
                TTAdModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider);
        // Unlike the other components, the model factory takes a fourth input, walkHelperModel.
        // DoubleCheck keeps the first model it produces.
        this.walkModelProvider =
                DoubleCheck.provider(
                        WalkModelFactory.create(
                                repositoryManagerProvider,
                                gsonProvider,
                                applicationProvider,
                                walkHelperModel));
        // The module turns the memoized WalkModel into the WalkContract.Model contract.
        this.modelContractProvider =
                DoubleCheck.provider(
                        WalkFactory.create(
                                builder.module, walkModelProvider));
        // The WalkView contract comes from TertiaryViewFactory applied to the module.
        this.viewContractProvider = DoubleCheck.provider(TertiaryViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.taskModel =
                GDTAdModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider);
        // rewardModel depends on both ad factories created above.
        this.rewardModel =
                CodeModelFactory.create(
                        repositoryManagerProvider,
                        gsonProvider,
                        applicationProvider,
                        walkHelperModel,
                        taskModel);
        this.userModel =
                BannerModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider);
        // Seven arguments in the factory's order: model contract, view contract, error handler,
        // Application, AppManager, rewardModel, userModel. The presenter is memoized, so every
        // fragment injected through one component receives the same presenter.
        this.walkPresenterProvider =
                DoubleCheck.provider(
                        WalkPresenter_Factory.create(
                                modelContractProvider,
                                viewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                rewardModel,
                                userModel));
    }

    /**
     * The first get() here creates the model, contracts and presenter.
     * BaseFragment_MembersInjector then assigns the presenter, and the return value is left unused
     * by inject.
     */
    @CanIgnoreReturnValue
    private WalkFragment injectFragment(WalkFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, walkPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(WalkFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Only mainViewModule and setAppComponent are required, and each rejects null with
     * NullPointerException. build() throws IllegalStateException for the first missing value,
     * checking the module before the AppComponent.
     */
    public static final class Builder {
        private MainViewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        // This component does not use the module; it is only checked for null.
        @Deprecated
        public Builder unionAdModule(UnionAdModule module) {
            // A null argument still throws NullPointerException, even though the value is then
            // discarded.
            Preconditions.checkNotNull(module);
            return this;
        }

        public WalkComponent build() {
            if (module == null) {
                throw new IllegalStateException(MainViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalkComponent(this);
        }

        public Builder mainViewModule(MainViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * get() calls appManager() each time, and a null return raises NullPointerException with the
     * message shown.
     */
    private static class ImageLoaderProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read on demand and used only by the presenter factory.
     */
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

    /**
     * One wrapper feeds all six factories and the presenter.
     */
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

    /**
     * Used by the model factory and the four helper factories.
     */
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

    /**
     * The repository manager reaches the model and all four helper factories through this wrapper.
     */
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
}
