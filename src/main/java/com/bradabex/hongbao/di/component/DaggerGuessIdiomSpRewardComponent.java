/*
 * Builds the object graph for GuessIdiomSpRewardFragment, taking a RewardModule and an app
 * component from its builder. The constructor links providers in dependency order. The models,
 * view and presenter are wrapped in DoubleCheck, so each is created once per component on first
 * request. App-wide services are fetched from the app component through Provider adapters, which
 * are called again on every get(). inject() places the single cached presenter into the fragment.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.di.provider.GuessIdiomPresenterFactory;
import com.bradabex.hongbao.di.provider.HomeViewFactory;
import com.bradabex.hongbao.di.provider.RewardModule;
import com.bradabex.hongbao.module.main.model.GuessIdiomSpRewardModel;
import com.bradabex.hongbao.module.main.model.GuessIdiomSpRewardModelFactory;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomSpRewardPresenter;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomSpRewardPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomSpRewardFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can only be obtained through DaggerGuessIdiomSpRewardComponentBuilder.build(), because the
 * constructor is private.
 */
public final class DaggerGuessIdiomSpRewardComponent implements GuessIdiomSpRewardComponent {
  /**
   * One GuessIdiomSpRewardModel per component, since DoubleCheck caches the first instance.
   */
  private Provider<GuessIdiomSpRewardModel> guessIdiomSpRewardModelProvider;

  /**
   * The IdiomContract model comes from the reward module, which wraps the cached reward model
   * above.
   */
  private Provider<IdiomContract.Model> modelProvider;

  /**
   * The view is supplied by the reward module and cached, so repeated presenter requests would see
   * one view.
   */
  private Provider<IdiomContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached per component: every fragment injected through this component shares this presenter.
   */
  private Provider<GuessIdiomSpRewardPresenter> guessIdiomSpRewardPresenterProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Plain factories, not wrapped in DoubleCheck, so this component does not cache what they
   * create; codeModelFactory depends on both.
   */
  private TTAdModelFactory ttAdModelFactory;

  private GDTAdModelFactory gdtAdModelFactory;

  private CodeModelFactory codeModelFactory;

  private DaggerGuessIdiomSpRewardComponent(DaggerGuessIdiomSpRewardComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerGuessIdiomSpRewardComponentBuilder builder() {
    return new DaggerGuessIdiomSpRewardComponentBuilder();
  }

  /**
   * Fields are assigned before the factories that consume them. Each factory keeps the reference
   * it was given, so reordering could leave one holding null until a later get() throws. The
   * presenter provider is built last because it needs the model, the view, both app-level adapters
   * and the code model factory.
   */
  private void initialize(final DaggerGuessIdiomSpRewardComponentBuilder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.guessIdiomSpRewardModelProvider = DoubleCheck.provider(GuessIdiomSpRewardModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module combines the reward model with the module's own state, so model creation waits
    // until modelProvider.get() is first called.
    this.modelProvider = DoubleCheck.provider(GuessIdiomPresenterFactory.create(builder.rewardModule, guessIdiomSpRewardModelProvider));
    this.viewProvider = DoubleCheck.provider(HomeViewFactory.create(builder.rewardModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.ttAdModelFactory = TTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory = GDTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.codeModelFactory = CodeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // Only the recipe is stored here; the presenter and its whole dependency chain are built at
    // the first get().
    this.guessIdiomSpRewardPresenterProvider = DoubleCheck.provider(GuessIdiomSpRewardPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelFactory));
  }

  @CanIgnoreReturnValue
  private GuessIdiomSpRewardFragment injectGuessIdiomSpRewardFragment(
      GuessIdiomSpRewardFragment instance) {
    // get() builds the presenter the first time and returns the same object on every later call.
    // For example, injecting three fragments creates one presenter, not three.
    BaseDialogFragmentInjector.injectPresenter(
        instance,
        guessIdiomSpRewardPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GuessIdiomSpRewardFragment fragment) {
    injectGuessIdiomSpRewardFragment(fragment);
  }

  /**
   * Collects the two required parts; each setter returns the builder for chaining, and a second
   * call to a setter overwrites the first.
   */
  public static final class DaggerGuessIdiomSpRewardComponentBuilder {
    private RewardModule rewardModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerGuessIdiomSpRewardComponentBuilder() {}

    public GuessIdiomSpRewardComponent build() {
      // Checks run before construction, so an incomplete builder throws IllegalStateException with
      // the missing class's name and never yields a half-wired component.
      if (rewardModule == null) {
        throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuessIdiomSpRewardComponent(this);
    }

    public DaggerGuessIdiomSpRewardComponentBuilder rewardModule(RewardModule rewardModule) {
      // Rejects null at once with NullPointerException, which keeps the null check in build()
      // meaning "never set".
      this.rewardModule = Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public DaggerGuessIdiomSpRewardComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the app component's repositoryManager() into the Provider interface, fetching afresh
   * on each get().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Converts a null result into a NullPointerException carrying this message, so the models
      // never receive null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges appComponent.gson() the same way.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges appComponent.application() the same way; the presenter and all models share it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges appComponent.rxErrorHandler() the same way.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges appComponent.appManager() the same way.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
