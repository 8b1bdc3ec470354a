/*
 * Builds the object graph behind a LostGoldDialog and sets its LostGoldPresenter. A caller gets a
 * builder, sets a LostGoldModule and an AppComponent, and calls build(), which creates the
 * component and runs initialize(). initialize() links providers from AppComponent services to a
 * LostGoldModel, then to the module's StealMoneyContract model and view, and then to the
 * presenter. DoubleCheck makes each of the model, contract and presenter a single object per
 * component instance. inject() stores the presenter through BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.bradabex.hongbao.di.provider.LostGoldModelFactory;
import com.bradabex.hongbao.di.provider.LostGoldModule;
import com.bradabex.hongbao.di.provider.LostGoldViewFactory;
import com.bradabex.hongbao.module.main.model.LostGoldModel;
import com.bradabex.hongbao.module.main.model.LostGoldModel_Factory;
import com.bradabex.hongbao.module.main.presenter.LostGoldPresenter;
import com.bradabex.hongbao.module.main.presenter.LostGoldPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.LostGoldDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LostGoldComponentImpl implements LostGoldDialogComponent {

  /**
   * Adapts appComponent.repositoryManager(). The AppComponent wrappers keep no cache, so every
   * get() asks the AppComponent again.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Filled by LostGoldModel_Factory from the repository manager, Gson and Application providers,
   * and cached by DoubleCheck after the first get().
   */
  private Provider<LostGoldModel> lostGoldModelProvider;

  /**
   * Filled by LostGoldModelFactory, the module-based factory, which is distinct from
   * LostGoldModel_Factory above. It yields the StealMoneyContract.Model handed to the presenter
   * factory.
   */
  private Provider<StealMoneyContract.Model> contractModelProvider;

  private Provider<StealMoneyContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * One LostGoldPresenter per component instance; dialogs injected by the same component share it.
   */
  private Provider<LostGoldPresenter> lostGoldPresenterProvider;

  /**
   * Only build() calls this, after both inputs have been verified.
   */
  private LostGoldComponentImpl(LostGoldComponentBuilder builder) {

    initialize(builder);
  }

  public static LostGoldComponentBuilder builder() {
    return new LostGoldComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order: the AppComponent wrappers first, then the model
   * before the contract model that takes it, and the presenter last. Passing a provider before it
   * is assigned would hand a factory null. No objects are built here; the DoubleCheck providers
   * ask their factories on their first get().
   */
  private void initialize(final LostGoldComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.lostGoldModelProvider = DoubleCheck.provider(LostGoldModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // builder.module, used here and on the next line, was checked for null by build().
    this.contractModelProvider = DoubleCheck.provider(LostGoldModelFactory.create(builder.module, lostGoldModelProvider));
    this.contractViewProvider = DoubleCheck.provider(LostGoldViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The model factory and the presenter factory share applicationProvider, so both read the
    // Application from the same AppComponent.
    this.lostGoldPresenterProvider = DoubleCheck.provider(LostGoldPresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(LostGoldDialog lostGoldDialog) {
    // Repeated calls on one component inject the same cached presenter.
    injectLostGoldDialog(lostGoldDialog);
  }

  @CanIgnoreReturnValue
  private LostGoldDialog injectLostGoldDialog(LostGoldDialog instance) {
    // The first get() here, if nothing has asked before, pulls the contract model, view, error
    // handler, Application and AppManager through their providers.
    BaseDialogFragmentInjector.injectPresenter(instance, lostGoldPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and the AppComponent until build(). Each setter throws NullPointerException
   * on null, and a later call overwrites the earlier value.
   */
  public static final class LostGoldComponentBuilder {
    private LostGoldModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private LostGoldComponentBuilder() {
    }

    public LostGoldComponentBuilder lostGoldModule(LostGoldModule lostGoldModule) {
      this.module = Preconditions.checkNotNull(lostGoldModule);
      return this;
    }

    public LostGoldComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().lostGoldModule(m).build() without appComponent(...) throws
     * IllegalStateException naming AppComponent's canonical name followed by " must be set".
     */
    public LostGoldDialogComponent build() {
      if (module == null) {
        throw new IllegalStateException(LostGoldModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LostGoldComponentImpl(this);
    }
  }

  /**
   * Turns a null from repositoryManager() into a NullPointerException with the message below.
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
   * Supplies appComponent.appManager() as an AppManager, which the presenter factory takes as its
   * final argument.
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
