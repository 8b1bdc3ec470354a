/*
 * Wires GuessIdiomRuleFragment to its presenter. A builder takes a GuessIdiomRuleModule and an
 * AppComponent, and the constructor links the concrete rule model, the WithdrawContract Model and
 * View2 bindings, and the presenter into DoubleCheck providers once. Application-wide services
 * come from the AppComponent through small adapters that re-read it on every get(). inject only
 * sets the presenter, which is the same object for every fragment injected through one component.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.WithdrawContract;
import com.bradabex.hongbao.di.provider.GuessIdiomRuleFactory;
import com.bradabex.hongbao.di.provider.GuessIdiomRuleModule;
import com.bradabex.hongbao.di.provider.ProvideGuessIdiomViewFactory;
import com.bradabex.hongbao.module.main.model.GuessIdiomRuleModel;
import com.bradabex.hongbao.module.main.model.GuessIdiomRuleModelFactory;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomRulePresenter;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomRulePresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomRuleFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomRuleDaggerComponent implements GuessIdiomRuleComponent {

    /**
     * Chain in dependency order: concrete model, then the WithdrawContract.Model binding built on
     * it, the View2 binding, and the presenter that takes both bindings.
     */
    private Provider<GuessIdiomRuleModel> guessIdiomRuleModelProvider;
    private Provider<WithdrawContract.Model> guessIdiomRuleContractModelProvider;
    private Provider<WithdrawContract.View2> guessIdiomRuleViewProvider;
    private Provider<GuessIdiomRulePresenter> guessIdiomRulePresenterProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private AppManagerProvider appManagerProvider;

    public static GuessIdiomRuleComponentBuilder builder() {
        return new GuessIdiomRuleComponentBuilder();
    }

    private GuessIdiomRuleDaggerComponent(GuessIdiomRuleComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Each create call stores the provider fields as they are at that moment, so every adapter is
     * assigned before the factory that receives it. That is why the three AppComponent adapters
     * come first and the error handler and AppManager adapters precede the presenter.
     */
    private void initialize(final GuessIdiomRuleComponentBuilder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Cached by DoubleCheck, so the rule model is created on the first get() and reused
        // afterwards.
        this.guessIdiomRuleModelProvider =
                dagger.internal.DoubleCheck.provider(GuessIdiomRuleModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

        // Adapts the cached rule model to WithdrawContract.Model through the module. The View2
        // binding below needs the module alone.
        this.guessIdiomRuleContractModelProvider =
                dagger.internal.DoubleCheck.provider(GuessIdiomRuleFactory.create(builder.guessIdiomRuleModule, guessIdiomRuleModelProvider));

        this.guessIdiomRuleViewProvider =
                dagger.internal.DoubleCheck.provider(ProvideGuessIdiomViewFactory.create(builder.guessIdiomRuleModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        // Presenter gets the two contract bindings plus the error handler, Application and
        // AppManager adapters. It is built lazily on the first inject, not here.
        this.guessIdiomRulePresenterProvider =
                dagger.internal.DoubleCheck.provider(GuessIdiomRulePresenterFactory.create(
                        guessIdiomRuleContractModelProvider,
                        guessIdiomRuleViewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider));
    }

    @Override
    public void inject(GuessIdiomRuleFragment fragment) {
        injectGuessIdiomRuleFragment(fragment);
    }

    @CanIgnoreReturnValue
    private GuessIdiomRuleFragment injectGuessIdiomRuleFragment(GuessIdiomRuleFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, guessIdiomRulePresenterProvider.get());
        return instance;
    }

    /**
     * No caching: each get() asks the AppComponent again, and a null result makes
     * Preconditions.checkNotNull throw NullPointerException with the message. The adapters below
     * work the same way.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager from appManager().
     */
    private static class ImageLoaderProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Requires both inputs before build. Setters throw on null immediately, and a repeated call
     * replaces the earlier value.
     */
    public static final class GuessIdiomRuleComponentBuilder {

        private GuessIdiomRuleModule guessIdiomRuleModule;
        private AppComponent appComponent;

        private GuessIdiomRuleComponentBuilder() {}

        /**
         * The module is checked before the AppComponent, so if neither is set, the
         * IllegalStateException names GuessIdiomRuleModule.
         */
        public GuessIdiomRuleComponent build() {
            if (guessIdiomRuleModule == null) {
                throw new IllegalStateException(GuessIdiomRuleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new GuessIdiomRuleDaggerComponent(this);
        }

        /**
         * Named with a set prefix, unlike the setters of the other component builders.
         */
        public GuessIdiomRuleComponentBuilder setGuessIdiomRuleModule(GuessIdiomRuleModule module) {
            this.guessIdiomRuleModule = Preconditions.checkNotNull(module);
            return this;
        }

        public GuessIdiomRuleComponentBuilder setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

    }

}
