/*
 * Equips ServiceFragment with a ServicePresenter. Five adapters forward calls to the AppComponent,
 * and DoubleCheck caches build the ServiceModel, the EmptyContract.Model binding, the
 * EmptyContract.View2 and the presenter on first use. A Builder must hold a ServiceModule and an
 * AppComponent before build(), which calls the constructor and so initialize(). Injection goes
 * through BaseDialogFragmentInjector, and the presenter request made there is the first get() on
 * the cached chain.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract3.EmptyContract;
import com.bradabex.hongbao.di.provider2.ServiceModule;
import com.bradabex.hongbao.di.provider2.ServiceViewFactory;
import com.bradabex.hongbao.module.mine.model.ServiceModel;
import com.bradabex.hongbao.module.mine.model.ServiceModelFactory;
import com.bradabex.hongbao.module.mine.presenter.ServicePresenter;
import com.bradabex.hongbao.module.mine.presenter.ServicePresenterFactory;
import com.bradabex.hongbao.module.mine.ui.fragment.ServiceFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for ServiceFragment from a ServiceModule and a com.jess.arms.di.component.AppComponent instance.
 * The model, repository, view and presenter are created once per component instance.
 */
public final class DaggerServiceComponent implements ServiceComponent {
    /**
     * These adapters keep no value of their own and call the AppComponent each time one is asked.
     */
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck in initialize(), so after the first get() the same ServiceModel is
     * returned.
     */
    private Provider<ServiceModel> serviceModelProvider;
    /**
     * Holds the EmptyContract.Model, produced by a factory that is given the cached ServiceModel
     * provider.
     */
    private Provider<EmptyContract.Model> repositoryProvider;
    private Provider<EmptyContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<ServicePresenter> presenterProvider;


    private DaggerServiceComponent(Builder builder) {

        initialize(builder);

    }
    public static Builder builder() {
        return new Builder();
    }



    /**
     * Each provider has to exist before it is handed to the next factory. serviceModelProvider,
     * for example, must be set before com.bradabex.hongbao.di.provider2.ServicePresenterFactory.create takes it. builder.module and
     * builder.appComponent are captured as they are at this moment.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes three adapters, and DoubleCheck does not call this factory's
        // get() until the model is first requested.
        this.serviceModelProvider = DoubleCheck.provider(ServiceModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because the imported ServicePresenterFactory is a different class. This
        // provider2 one takes the module and the model provider, and its result is the
        // EmptyContract.Model.
        this.repositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.ServicePresenterFactory.create(builder.module, serviceModelProvider));
        // The view factory gets only the module.
        this.viewProvider = DoubleCheck.provider(ServiceViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Here the simple name is the imported module.mine.presenter ServicePresenterFactory. It
        // receives the repository, view, error handler, Application and AppManager providers in
        // that order.
        this.presenterProvider = DoubleCheck.provider(ServicePresenterFactory.create(repositoryProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider));
    }

    /**
     * Each call on the same component hands the fragment the same cached presenter.
     */
    @Override
    public void inject(ServiceFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * inject() ignores the returned fragment.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ServiceFragment injectFragment(ServiceFragment instance) {
        // The presenter is passed to BaseDialogFragmentInjector.injectPresenter together with the
        // fragment. The first get() here is what makes DoubleCheck run the presenter factory.
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ServiceModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either input is missing, checking the module first. The
         * message is the canonical class name plus "must be set", e.g.
         * "com.bradabex.hongbao.di.provider2.ServiceModule must be set".
         */
        public ServiceComponent build() {
            if (module == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceComponent(this);
        }
        /**
         * Null is refused immediately with NullPointerException, and a second call replaces the
         * stored module.
         */
        public Builder setModule(ServiceModule serviceModule) {
            this.module = Preconditions.checkNotNull(serviceModule);
            return this;
        }
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Resolves the error handler on each call and turns a null result into NullPointerException
     * with the fixed message.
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
     * Serves appComponent.repositoryManager() as an IRepositoryManager to the model factory.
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
     * Serves appComponent.appManager() as an AppManager, and only the presenter factory receives
     * it.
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
