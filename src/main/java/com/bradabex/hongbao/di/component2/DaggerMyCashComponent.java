/*
 * Builds the dependency graph for MyCashFragment on top of a jess.arms AppComponent and a
 * MyCashModule, then gives that fragment its MyCashPresenter. A caller goes through builder(),
 * sets both module and appComponent, and calls build(). The constructor then runs initialize once,
 * wiring providers in dependency order. Values taken from AppComponent are fetched again on every
 * get() through small nested adapters. The model, contract model, contract view and presenter are
 * wrapped in DoubleCheck, so each is created at most once per component instance, and inject reads
 * that cached presenter.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.mine.model.MyCashModel;
import com.bradabex.hongbao.module.mine.model.MyCashModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyCashPresenter;
import com.bradabex.hongbao.module.mine.presenter.MyCashPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.fragment.MyCashFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.contract3.TurnoverContract;
import com.bradabex.hongbao.di.provider2.MyCashModule;
import com.bradabex.hongbao.di.provider2.MyCashViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyCashComponent implements MyCashComponent {
    /**
     * These three adapters turn AppComponent getters into Provider objects; every model factory
     * below shares them as its first inputs.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private BannerModelFactory bannerModelFactory;
    /**
     * Wrapped in DoubleCheck, so the contract model built from it sees a single MyCashModel for
     * the life of this component.
     */
    private Provider<MyCashModel> myCashModelProvider;
    private Provider<TurnoverContract.Model> myCashRepositoryProvider;
    private Provider<TurnoverContract.View2> myCashRemoteProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private TTAdModelFactory ttAdModelFactory;
    private GDTAdModelFactory gdtAdModelFactory;
    private CodeModelFactory codeModelFactory;
    private Provider<MyCashPresenter> myCashPresenterProvider;

    /**
     * Private, so only Builder.build reaches it, and only after both inputs were checked non-null;
     * that is why initialize reads builder.appComponent and builder.module without checks.
     */
    private DaggerMyCashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call receives the current value of the fields passed to it,
     * so a provider must be assigned before any factory that takes it. For example, moving
     * bannerModelFactory below myCashModelProvider would hand null to MyCashModelFactory.create.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Not wrapped in DoubleCheck, so no caching is added at this level; its only use is as the
        // fourth input to MyCashModelFactory.
        this.bannerModelFactory = BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);

        this.myCashModelProvider = DoubleCheck.provider(MyCashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelFactory));

        // This is the provider2 MyCashPresenterFactory, written out in full because the imported
        // MyCashPresenterFactory from module.mine.presenter is a different class. This one builds
        // the TurnoverContract.Model from builder.module and the cached MyCashModel.
        this.myCashRepositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyCashPresenterFactory.create(builder.module, myCashModelProvider));

        // The TurnoverContract.View2 depends only on builder.module and takes no AppComponent
        // input.
        this.myCashRemoteProvider = DoubleCheck.provider(MyCashViewFactory.create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The TT and GDT ad model factories feed only CodeModelFactory, which becomes the last
        // input to the presenter factory.
        this.ttAdModelFactory = TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        this.gdtAdModelFactory = GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        this.codeModelFactory = CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);

        // The presenter is the root of the graph. Its first get() pulls the cached contract model
        // and view, which in turn pull MyCashModel, and the AppComponent adapters are queried at
        // that moment rather than during initialize.
        this.myCashPresenterProvider = DoubleCheck.provider(MyCashPresenterFactory.create(myCashRepositoryProvider, myCashRemoteProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelFactory));
    }

    /**
     * Because myCashPresenterProvider is wrapped in DoubleCheck, two fragments injected through
     * the same component get the same MyCashPresenter; a separate presenter needs a new component.
     * The instance is returned for chaining, and inject drops it.
     */
    @CanIgnoreReturnValue
    private MyCashFragment injectMyCashFragment(MyCashFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, myCashPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyCashFragment fragment) {
        injectMyCashFragment(fragment);
    }

    /**
     * Each nested adapter keeps the AppComponent reference and calls its getter on every get(),
     * with no caching. If the getter returns null, Preconditions.checkNotNull throws a
     * NullPointerException with the message instead of passing null on.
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
     * Both setters reject null at once with NullPointerException. A setter called twice keeps the
     * last value.
     */
    public static final class Builder {
        private MyCashModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Reports a never-set input as IllegalStateException naming the missing class, checking
         * module first. Each call creates a new component with its own cached graph.
         */
        public MyCashComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyCashModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCashComponent(this);
        }

        public Builder module(MyCashModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
