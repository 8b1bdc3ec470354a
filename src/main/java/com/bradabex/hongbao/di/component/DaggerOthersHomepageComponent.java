/*
 * Wires the objects OthersHomepageActivity needs: one cached OthersHomepagePresenter plus a
 * StealMoneyPresenter and a CodePresenter built anew on every inject. The Builder gathers three
 * modules and the app component, and build() refuses to proceed until all four are set. initialize
 * creates adapters over the app component and feeds them into DoubleCheck-scoped model, data
 * source, view and presenter providers, with unscoped ad and code model factories passed to the
 * presenter factory. It then stores the steal-money module, view module and app component for the
 * helper methods. Those helpers construct each model or presenter with newInstance, then set its
 * remaining members through members injectors.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.di.provider.OthersHomepageModelFactory;
import com.bradabex.hongbao.di.provider.OthersHomepageModule;
import com.bradabex.hongbao.di.provider.ProvideOrderViewFactory;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModelFactory;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModule;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractFallbackProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdFallbackModule;
import com.bradabex.hongbao.feature.union.di.module.ViewFallbackProvider;
import com.bradabex.hongbao.module.main.model.OthersHomepageModel;
import com.bradabex.hongbao.module.main.presenter.OthersHomepagePresenter;
import com.bradabex.hongbao.module.main.presenter.OthersHomepagePresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivityMembersInjector;
import com.bradabex.hongbao.module.task.model.StealMoneyModel;
import com.bradabex.hongbao.module.task.model.StealMoneyModelMembersInjector;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenter;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenterFactory;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.CodeModelMembersInjector;
import com.bradabex.hongbao.module.union.model.GDTAdModel;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelMembersInjector;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelMembersInjector;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for OthersHomepageActivity. The main presenter is cached once per component. The
 * steal-money and code presenters are rebuilt on every inject call.
 */
public final class DaggerOthersHomepageComponent implements OthersHomepageComponent {
    /**
     * Read only by the helper methods that build the steal-money and code objects during inject.
     * They call the app component directly instead of going through the adapter providers.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    /**
     * Supplies both the model adaptation in helper() and the view in stealMoneyPresenter().
     */
    private StealMoneyModule module;
    /**
     * Supplies both the contract adaptation in repository() and the view in codePresenter().
     */
    private UnionAdFallbackModule viewModule;
    /**
     * Its get() returns appComponent.repositoryManager(). It is the first argument of every model
     * factory created in initialize.
     */
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so there is one OthersHomepageModel per component, reached by the
     * presenter through dataSourceProvider.
     */
    private Provider<OthersHomepageModel> othersHomepageModelProvider;
    private Provider<OthersHomepageContract.Model> dataSourceProvider;
    private Provider<OthersHomepageContract.OthersHomepageView> dataServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Its get() returns appComponent.appManager() and feeds only the main presenter factory.
     */
    private ImageLoaderProvider imageLoaderProvider;
    private TTAdModelFactory ttAdModelFactory;
    private GDTAdModelFactory gdtAdModelFactory;
    private CodeModelFactory codeModelFactory;
    /**
     * The same cached presenter goes to every activity injected through this component, together
     * with the single model and view it was built from.
     */
    private Provider<OthersHomepagePresenter> othersHomepagePresenterProvider;
    
    private DaggerOthersHomepageComponent(Builder builder) {
        initialize(builder);
        
    }
    
    /**
     * All four inputs start unset. build() fails until each of the four setters has been called.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Each provider is assigned before any factory that takes it. Java passes the field's current
     * value, so moving a factory above its provider would hand it null.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first instance, so every get() on this component returns the same
        // model, data source, view and presenter.
        this.othersHomepageModelProvider = 
                DoubleCheck.provider(com.bradabex.hongbao.module.main.model.OthersHomepageModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // builder.othersHomepageModule is never stored in a field, so after initialize the
        // component reaches that module only through these two cached providers.
        this.dataSourceProvider = 
                DoubleCheck.provider(OthersHomepageModelFactory.create(builder.othersHomepageModule, othersHomepageModelProvider));
        this.dataServiceProvider = 
                DoubleCheck.provider(ProvideOrderViewFactory.create(builder.othersHomepageModule));
        // These two are plain wrappers, read through appComponent again on every get().
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Not wrapped in DoubleCheck: each get() on these factories builds a new ad or code model.
        this.ttAdModelFactory = TTAdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);
        this.gdtAdModelFactory = GDTAdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);
        // codeModelFactory takes the two ad factories as inputs, so they must be created first;
        // moving this line up would hand it nulls.
        this.codeModelFactory = CodeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
        // codeModelFactory is passed unwrapped, so nothing here caches the code models it yields;
        // only the presenter built with it is cached.
        this.othersHomepagePresenterProvider = 
                DoubleCheck.provider(OthersHomepagePresenterFactory.create(dataSourceProvider, dataServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelFactory));
        // Set last and never read by initialize. Only the helper methods used during inject read
        // them, and those run after construction completes.
        this.module = builder.stealMoneyModule;
        this.appComponent = builder.appComponent;
        this.viewModule = builder.viewModule;
    }
    
    /**
     * Safe to call more than once. The activity gets the same OthersHomepagePresenter each time,
     * but fresh StealMoneyPresenter and CodePresenter instances.
     */
    @Override
    public void inject(OthersHomepageActivity activity) {
        injectOthersHomepageActivity(activity);
    }

    @CanIgnoreReturnValue
    private OthersHomepageActivity injectOthersHomepageActivity(OthersHomepageActivity instance) {
        // The first get() here creates the scoped presenter together with its model and view from
        // othersHomepageModule.
        BaseActivityMembersInjector.injectPresenter(instance, othersHomepagePresenterProvider.get());
        // stealMoneyPresenter() builds a new presenter, model and view on each call, so two inject
        // calls leave the activity with different steal-money objects.
        OthersHomepageActivityMembersInjector.injectStealMoneyPresenter(instance, stealMoneyPresenter());
        // One codePresenter() call creates a CodeModel plus its own TTAdModel and GDTAdModel, so
        // each inject makes three new models for this presenter alone.
        OthersHomepageActivityMembersInjector.injectCodePresenter(instance, codePresenter());
        return instance;
    }

    /**
     * All four inputs are required. build() checks them in declaration order and names the first
     * one missing. Setters reject null at once, and a later call replaces an earlier value.
     */
    public static final class Builder {
        private OthersHomepageModule othersHomepageModule;
        private StealMoneyModule stealMoneyModule;
        private UnionAdFallbackModule viewModule;
        private com.jess.arms.di.component.AppComponent appComponent;
        
        private Builder() { }
        
        public OthersHomepageComponent build() {
            // For example, a builder given only appComponent fails here with the
            // OthersHomepageModule message, even though the steal-money and view modules are also
            // missing.
            if (othersHomepageModule == null) {
                throw new IllegalStateException(OthersHomepageModule.class.getCanonicalName() + " must be set");
            }
            if (stealMoneyModule == null) {
                throw new IllegalStateException(StealMoneyModule.class.getCanonicalName() + " must be set");
            }
            if (viewModule == null) {
                throw new IllegalStateException(UnionAdFallbackModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOthersHomepageComponent(this);
        }

        public Builder othersHomepageModule(OthersHomepageModule othersHomepageModule) {
            // checkNotNull throws NullPointerException inside the setter, so a null is reported at
            // the call site rather than later in build().
            this.othersHomepageModule = Preconditions.checkNotNull(othersHomepageModule);
            return this;
        }

        public Builder stealMoneyModule(StealMoneyModule stealMoneyModule) {
            this.stealMoneyModule = Preconditions.checkNotNull(stealMoneyModule);
            return this;
        }

        public Builder viewModule(UnionAdFallbackModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    
    /**
     * No caching: every get() calls appComponent.d() again. A null result throws
     * NullPointerException with the message below rather than passing null on.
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
     * Yields appComponent.j(). DaggerStoreComponent and DaggerDividendDialogComponent read the same method
     * through a class named ImageLoaderProvider.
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
     * Like the other adapters, it calls appComponent.gson() again on every get() and throws
     * NullPointerException with the message when that returns null.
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
     * Reaches the main presenter through its factory. The steal-money and code presenters read
     * appComponent.rxErrorHandler() directly instead.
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
     * Yields appComponent.a(). The steal-money and code presenters receive the same value directly
     * through their own injectors.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson and application are set after newInstance returns, so the model's constructor cannot
     * see them yet.
     */
    @CanIgnoreReturnValue
    private StealMoneyModel injectStealMoneyModel(StealMoneyModel instance) {
        // Both values come straight from the app component at injection time, not through the
        // adapter providers held in fields.
        StealMoneyModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        StealMoneyModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Unscoped: each call builds a new StealMoneyModel.
     */
    private StealMoneyModel stealMoneyModel() {
        // newInstance takes only the repository manager. injectStealMoneyModel then fills in gson
        // and application on the returned model before it is handed on.
        return injectStealMoneyModel(com.bradabex.hongbao.module.task.model.StealMoneyModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Adapts a fresh StealMoneyModel to HomepageContract.Model through the steal-money module.
     */
    private HomepageContract.Model helper() {
        // Calls stealMoneyModel() anew each time, so no two steal-money presenters share a model.
        return StealMoneyModelFactory.proxyProvideModel(module, stealMoneyModel());
    }

    @CanIgnoreReturnValue
    private StealMoneyPresenter injectStealMoneyPresenter(StealMoneyPresenter instance) {
        // The presenter's constructor takes only the model and view. These three members are set
        // afterward, so they are not yet available while the constructor runs.
        StealMoneyPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        StealMoneyPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        StealMoneyPresenterMembersInjector.injectSharedHelper(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private StealMoneyPresenter stealMoneyPresenter() {
        // The view comes from the module, and the model chain is built for this presenter alone.
        return injectStealMoneyPresenter(StealMoneyPresenterFactory.newInstance(helper(), StealMoneyViewFactory.proxyProvideView(module)));
    }

    @CanIgnoreReturnValue
    private TTAdModel injectTTAdModel(TTAdModel instance) {
        TTAdModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        TTAdModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same shape as stealMoneyModel(): built with the repository manager, then gson and
     * application are injected. Each call yields a new TTAdModel.
     */
    private TTAdModel ttAdModel() {
        return injectTTAdModel(TTAdModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @CanIgnoreReturnValue
    private GDTAdModel injectGDTAdModel(GDTAdModel instance) {
        GDTAdModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        GDTAdModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Like ttAdModel(), this yields a new GDTAdModel on every call, used here only as a member of
     * a CodeModel.
     */
    private GDTAdModel gdtAdModel() {
        return injectGDTAdModel(GDTAdModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @CanIgnoreReturnValue
    private CodeModel injectCodeModel(CodeModel instance) {
        // Gson and application are set before the two ad models, and each value is read from the
        // app component at this moment.
        CodeModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        CodeModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        // Each CodeModel gets its own newly built TTAdModel and GDTAdModel, and none of them are
        // shared between calls.
        CodeModelMembersInjector.injectTtAdModel(instance, ttAdModel());
        CodeModelMembersInjector.injectGdtAdModel(instance, gdtAdModel());
        return instance;
    }

    private CodeModel codeModel() {
        // Only repository() calls this, so every code presenter gets a CodeModel of its own.
        return injectCodeModel(CodeModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private UnionAdContract.UnionAdModel repository() {
        // Turns the new CodeModel into the contract type through viewModule.
        return CodeContractFallbackProvider.proxyProvideCodeContract(viewModule, codeModel());
    }

    @CanIgnoreReturnValue
    private CodePresenter injectCodePresenter(CodePresenter instance) {
        // As with the steal-money presenter, these members are set after construction, so the
        // presenter's constructor cannot use them.
        CodePresenterMembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        CodePresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        CodePresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CodePresenter codePresenter() {
        // Both the repository and the view depend on viewModule, which build() guarantees is
        // non-null.
        return injectCodePresenter(CodePresenterFactory.newInstance(repository(), ViewFallbackProvider.proxyProvideView(viewModule)));
    }
}
