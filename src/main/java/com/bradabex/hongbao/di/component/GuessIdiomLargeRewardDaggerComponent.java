/*
 * Assembles the objects GuessIdiomLargeRewardDialog needs. The builder gathers a
 * GuessIdiomRewardModule, a UnionAdModule and an AppComponent, and the private constructor wires
 * every provider chain from them once. Services such as the repository manager, Gson, Application,
 * RxErrorHandler and AppManager are fetched from the AppComponent on each request. The rank model,
 * its Rank contract bindings, the presenter and the union ad contract bindings sit behind
 * DoubleCheck, so each is made once per component. inject then gives the dialog its presenter and
 * a CodePresenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Rank;
import com.bradabex.hongbao.di.provider.GuessIdiomRewardModule;
import com.bradabex.hongbao.di.provider.GuessIdiomLargeRewardViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.GuessIdiomLargeRewardModel;
import com.bradabex.hongbao.module.main.model.GuessIdiomLargeRewardModelFactory;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomLargeRewardPresenter;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomLargeRewardPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.GuessIdiomLargeRewardDialog;
import com.bradabex.hongbao.module.main.ui.dialog.GuessIdiomLargeRewardDialogMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomLargeRewardDaggerComponent implements GuessIdiomLargeRewardDialogComponent {

  /**
   * Read only by injectCodePresenter, which calls the AppComponent directly rather than through
   * the adapter providers. It is assigned at the end of initialize and first read when inject
   * runs.
   */
  private AppComponent appComponent;

  /**
   * Rank chain: the concrete model feeds the Rank.RankModel binding, and that binding plus the
   * Rank.RankView binding feed the presenter provider.
   */
  private Provider<GuessIdiomLargeRewardModel> guessIdiomLargeRewardModelProvider;
  private Provider<Rank.RankModel> guessIdiomLargeRewardApiProvider;
  private Provider<Rank.RankView> guessIdiomLargeRewardDataProvider;
  private Provider<GuessIdiomLargeRewardPresenter> guessIdiomLargeRewardPresenterProvider;

  private CodeModelFactory codeModelFactory;
  private Provider<UnionAdContract.UnionAdModel> codePresenterSourceProvider;
  private Provider<UnionAdContract.UnionAdView> codePresenterDataProvider;
  private GDTAdModelFactory gdtAdModelFactory;
  private TTAdModelFactory ttAdModelFactory;

  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ApplicationProvider applicationProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;

  public static GuessIdiomLargeRewardComponentBuilder builder() {
    return new GuessIdiomLargeRewardComponentBuilder();
  }

  private GuessIdiomLargeRewardDaggerComponent(GuessIdiomLargeRewardComponentBuilder builder) {
    this.initialize(builder);
  }

  /**
   * Order matters because each create call captures the provider fields as they are at that
   * moment, and a field still null when passed would be stored as null. The three AppComponent
   * adapters come first because the model factory on the next step takes all three.
   */
  private void initialize(final GuessIdiomLargeRewardComponentBuilder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider keeps the result of the first get(), so the rank model is created once
    // and reused for the life of this component.
    this.guessIdiomLargeRewardModelProvider = dagger.internal.DoubleCheck.provider(
        GuessIdiomLargeRewardModelFactory.create(
            appManagerProvider,
            gsonProvider,
            applicationProvider));

    // Written fully qualified because this di.provider factory has the same simple name as the
    // imported model-package factory. It turns the module and the cached model into the
    // Rank.RankModel binding.
    this.guessIdiomLargeRewardApiProvider = dagger.internal.DoubleCheck.provider(
        com.bradabex.hongbao.di.provider.GuessIdiomLargeRewardModelFactory
            .create(builder.guessIdiomLargeRewardModule, guessIdiomLargeRewardModelProvider));

    this.guessIdiomLargeRewardDataProvider = dagger.internal.DoubleCheck.provider(
        GuessIdiomLargeRewardViewFactory.create(builder.guessIdiomLargeRewardModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // As it is DoubleCheck-wrapped, injecting two dialogs through one component gives both the
    // same presenter.
    this.guessIdiomLargeRewardPresenterProvider = dagger.internal.DoubleCheck.provider(
        GuessIdiomLargeRewardPresenterFactory.create(
            guessIdiomLargeRewardApiProvider,
            guessIdiomLargeRewardDataProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider));

    // Both ad factories are created before codeModelFactory, which receives them as arguments
    // along with the three AppComponent adapters.
    this.ttAdModelFactory = TTAdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory = GDTAdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);
    this.codeModelFactory = CodeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    this.codePresenterSourceProvider = dagger.internal.DoubleCheck.provider(
        CodeContractProvider.create(builder.unionAdModule, codeModelFactory));

    this.codePresenterDataProvider = dagger.internal.DoubleCheck.provider(
        ViewContractProvider.create(builder.unionAdModule));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GuessIdiomLargeRewardDialog dialog) {
    injectGuessIdiomLargeRewardDialog(dialog);
  }

  @CanIgnoreReturnValue
  private GuessIdiomLargeRewardDialog injectGuessIdiomLargeRewardDialog(GuessIdiomLargeRewardDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, guessIdiomLargeRewardPresenterProvider.get());
    GuessIdiomLargeRewardDialogMembersInjector.injectCodePresenter(instance, getCodePresenter());
    return instance;
  }

  /**
   * Nothing is cached: each get() calls the AppComponent again. If that returns null,
   * Preconditions.checkNotNull throws NullPointerException with the message rather than handing
   * null to a factory. The adapters below follow the same pattern.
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
   * Supplies the AppManager from appManager(), which the presenter factory receives last.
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
   * Asks CodePresenterFactory.newInstance for a presenter over the cached union ad model and view
   * bindings, then passes it through injectCodePresenter before returning it.
   */
  private CodePresenter getCodePresenter() {
    return injectCodePresenter(
        CodePresenterFactory.newInstance(codePresenterSourceProvider.get()
            , codePresenterDataProvider.get()));
  }

  @CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    CodePresenterMembersInjector
        .injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector
        .injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector
        .injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the three required inputs. Each setter rejects null at once, and calling a setter again
   * replaces the earlier value.
   */
  public static final class GuessIdiomLargeRewardComponentBuilder {

    private UnionAdModule unionAdModule;
    private GuessIdiomRewardModule guessIdiomLargeRewardModule;
    private AppComponent appComponent;

    private GuessIdiomLargeRewardComponentBuilder() {
    }

    /**
     * Checks run in a fixed order, so the message names the first gap. For example, with only the
     * module and appComponent set, build throws IllegalStateException naming UnionAdModule.
     */
    public GuessIdiomLargeRewardDialogComponent build() {
      if (guessIdiomLargeRewardModule == null) {
        throw new IllegalStateException(GuessIdiomRewardModule.class.getCanonicalName() + " must be set");
      }
      if (unionAdModule == null) {
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GuessIdiomLargeRewardDaggerComponent(this);
    }

    public GuessIdiomLargeRewardComponentBuilder module(GuessIdiomRewardModule module) {
      this.guessIdiomLargeRewardModule = Preconditions.checkNotNull(module);
      return this;
    }

    public GuessIdiomLargeRewardComponentBuilder unionAdModule(UnionAdModule module) {
      this.unionAdModule = Preconditions.checkNotNull(module);
      return this;
    }

    public GuessIdiomLargeRewardComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
