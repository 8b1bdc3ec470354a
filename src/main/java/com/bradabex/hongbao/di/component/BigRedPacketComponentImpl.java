/*
 * Builds the object graph behind a BigRedPacketFragment and sets its BigRedPacketPresenter. A
 * caller gets a builder, sets a BigRedPacketModule and an AppComponent, and calls build(), whose
 * constructor runs initialize(). initialize() chains providers from AppComponent services to a
 * BigRedPacketModel, then to the module's FeedDetailActionContract model and view, and then to the
 * presenter. DoubleCheck wrapping gives each component instance one model, one contract model, one
 * view and one presenter. inject() then stores the presenter through BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.bradabex.hongbao.di.provider.BigRedPacketModule;
import com.bradabex.hongbao.di.provider.ProvideBigRedPacketContractFactory;
import com.bradabex.hongbao.di.provider.ProvideBigRedPacketViewFactory;
import com.bradabex.hongbao.module.main.model.BigRedPacketModel;
import com.bradabex.hongbao.module.main.model.BigRedPacketModelFactory;
import com.bradabex.hongbao.module.main.presenter.BigRedPacketPresenter;
import com.bradabex.hongbao.module.main.presenter.BigRedPacketPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.BigRedPacketFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BigRedPacketComponentImpl implements BigRedPacketComponent {

  /**
   * Adapts appComponent.repositoryManager(). These AppComponent wrappers do not cache, so every
   * get() calls the AppComponent again.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * BigRedPacketModelFactory receives the repository manager, Gson and Application providers.
   * DoubleCheck returns the first object it yields on every later get().
   */
  private Provider<BigRedPacketModel> bigRedPacketModelProvider;

  /**
   * ProvideBigRedPacketContractFactory turns the module and the model provider into the
   * FeedDetailActionContract.Model that the presenter factory is given.
   */
  private Provider<FeedDetailActionContract.Model> contractModelProvider;

  /**
   * Comes from the module alone and needs no AppComponent service.
   */
  private Provider<FeedDetailActionContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached per component instance, so two fragments injected by one component share one
   * BigRedPacketPresenter.
   */
  private Provider<BigRedPacketPresenter> bigRedPacketPresenterProvider;

  /**
   * Reachable only through build(), after the module and the AppComponent have been checked.
   */
  private BigRedPacketComponentImpl(BigRedPacketComponentBuilder builder) {

    initialize(builder);
  }

  public static BigRedPacketComponentBuilder builder() {
    return new BigRedPacketComponentBuilder();
  }

  /**
   * Providers must exist before they are handed to a factory, so the AppComponent wrappers are
   * built first, the model comes before the contract model that uses it, and the presenter comes
   * last. Nothing is requested here; the DoubleCheck providers ask their factories on their first
   * get().
   */
  private void initialize(final BigRedPacketComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.bigRedPacketModelProvider = DoubleCheck.provider(BigRedPacketModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // builder.module is used here and on the next line; build() has already made sure it is not
    // null.
    this.contractModelProvider = DoubleCheck.provider(ProvideBigRedPacketContractFactory.create(builder.module, bigRedPacketModelProvider));
    this.contractViewProvider = DoubleCheck.provider(ProvideBigRedPacketViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, so the model and the presenter read
    // the Application from the same AppComponent.
    this.bigRedPacketPresenterProvider = DoubleCheck.provider(BigRedPacketPresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(BigRedPacketFragment fragment) {
    // A second call on the same component injects the same cached presenter.
    injectBigRedPacketFragment(fragment);
  }

  @CanIgnoreReturnValue
  private BigRedPacketFragment injectBigRedPacketFragment(BigRedPacketFragment instance) {
    // The presenter is stored through BaseDialogFragmentInjector rather than a fragment members
    // injector. The get() here sets off the first lookup of the presenter's five dependencies if
    // none was made before.
    BaseDialogFragmentInjector.injectPresenter(instance, bigRedPacketPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Each setter throws NullPointerException on null,
   * and a repeated call replaces the earlier value.
   */
  public static final class BigRedPacketComponentBuilder {
    private BigRedPacketModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BigRedPacketComponentBuilder() {
    }

    public BigRedPacketComponentBuilder bigRedPacketModule(BigRedPacketModule bigRedPacketModule) {
      this.module = Preconditions.checkNotNull(bigRedPacketModule);
      return this;
    }

    public BigRedPacketComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, bigRedPacketModule(m).build() without appComponent(...) passes the module check
     * and then throws IllegalStateException with AppComponent's canonical name followed by " must
     * be set".
     */
    public BigRedPacketComponent build() {
      if (module == null) {
        throw new IllegalStateException(BigRedPacketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BigRedPacketComponentImpl(this);
    }
  }

  /**
   * A null from repositoryManager() becomes a NullPointerException carrying the message below,
   * rather than a null dependency.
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
   * Supplies appComponent.appManager() as an AppManager, which is the presenter factory's last
   * argument.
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
}
