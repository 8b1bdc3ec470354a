/*
 * Builds the object graph for DividendDialogFrag. Bindings read from an AppComponent feed the ad,
 * code and dividend model factories, whose results join the contract model and view from
 * DividendModule to produce a DividendPresenter. Builder collects the module and the AppComponent,
 * build checks that both are set, and the constructor wires every provider once in initialize.
 * inject then hands the presenter to the fragment through BaseDialogFragmentInjector. Providers
 * wrapped in DoubleCheck create their value on first use and reuse it afterwards, so the dividend
 * model, contract model, view and presenter are each built at most once per component instance.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.di.provider.DividendContractFactory;
import com.bradabex.hongbao.di.provider.DividendModule;
import com.bradabex.hongbao.di.provider.ThirdContractFactory;
import com.bradabex.hongbao.module.main.model.DividendModel;
import com.bradabex.hongbao.module.main.model.DividendModelFactory;
import com.bradabex.hongbao.module.main.presenter.DividendPresenter;
import com.bradabex.hongbao.module.main.presenter.DividendPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.DividendDialogFrag;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDividendDialogComponent implements DividendDialogComponent {
    /**
     * All of these fields are assigned once, in initialize, and only inject reads them afterwards.
     */
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private TTAdModelFactory ttAdModelFactory;
    private GDTAdModelFactory gdtAdModelFactory;
    private CodeModelFactory codeModelFactory;
    private Provider<DividendModel> dividendModelProvider;
    private Provider<DividendContract.Model> dividendContractModelProvider;
    private Provider<DividendContract.DividendView> dividendContractViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<DividendPresenter> dividendPresenterProvider;
    
    /**
     * Reachable only through Builder.build, which has already confirmed that both inputs are
     * non-null.
     */
    private DaggerDividendDialogComponent(Builder builder) {
        initialize(builder);
        
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    private void initialize(final Builder builder) {
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The TT and GDT factories are inputs to codeModelFactory, which is then shared by the
        // dividend model and the presenter.
        this.ttAdModelFactory = TTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
        this.gdtAdModelFactory = GDTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
        this.codeModelFactory = CodeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
        // DoubleCheck builds the model on the first get() and returns that same instance on every
        // later call.
        this.dividendModelProvider = 
                DoubleCheck.provider(DividendModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, codeModelFactory));
        this.dividendContractModelProvider = 
                DoubleCheck.provider(DividendContractFactory.create(builder.dividendModule, dividendModelProvider));
        this.dividendContractViewProvider = 
                DoubleCheck.provider(ThirdContractFactory.create(builder.dividendModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // This is the only provider that inject calls; its first get() pulls the whole chain above
        // it into existence.
        this.dividendPresenterProvider = 
                DoubleCheck.provider(DividendPresenterFactory.create(dividendContractModelProvider, dividendContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelFactory));
    }
    
    @Override
    public void inject(DividendDialogFrag fragment) {
        // A fragment injected later through the same component receives the same
        // DividendPresenter, because the presenter provider is DoubleCheck-wrapped.
        injectDividendDialogFrag(fragment);
    }
    
    @CanIgnoreReturnValue
    private DividendDialogFrag injectDividendDialogFrag(DividendDialogFrag instance) {
        // The fragment is not passed to any factory. The view the presenter holds comes from
        // dividendContractViewProvider, which is built from the module.
        BaseDialogFragmentInjector.injectPresenter(instance, dividendPresenterProvider.get());
        return instance;
    }

    /**
     * Set dividendModule and appComponent in either order, then call build. Each setter returns
     * this for chaining, and a second call replaces the earlier value.
     */
    public static final class Builder {
        private DividendModule dividendModule;
        private com.jess.arms.di.component.AppComponent appComponent;
        
        private Builder() { }
        
        public DividendDialogComponent build() {
            // The module is checked first, so when both inputs are missing, the
            // IllegalStateException message names DividendModule's canonical name followed by "
            // must be set".
            if (dividendModule == null) {
                throw new IllegalStateException(DividendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDividendDialogComponent(this);
        }

        public Builder dividendModule(DividendModule dividendModule) {
            // A null argument fails here with a NullPointerException instead of surfacing later at
            // build.
            this.dividendModule = Preconditions.checkNotNull(dividendModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    
    /**
     * Each adapter class below keeps the AppComponent and calls its accessor on every get(),
     * without caching. A null result throws a NullPointerException carrying the quoted message.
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
     * Yields appComponent.a(), the same source DaggerStoreComponent uses under this name.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // The AppManager it returns is passed only to the presenter factory.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
     * Yields appComponent.j(). DaggerOthersHomepageComponent reads this method through
     * AppManagerProvider.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // The repository manager it returns is the first argument to every model factory in
            // initialize.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
