/*
 * Builds the presenter graph for RedPacketFragment. A builder supplies a RedPacketModule and an
 * AppComponent, and the constructor links the concrete red packet model, the FeedDetailContract
 * Model and View2 bindings, and a presenter into DoubleCheck providers. The presenter also
 * receives a code model factory composed from TT and GDT ad model factories. The AppComponent
 * services are fetched on each get() by adapters, while the DoubleCheck-wrapped objects are made
 * once per component and handed to the fragment by inject.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.di.provider.RedPacketModule;
import com.bradabex.hongbao.di.provider.RedPacketViewFactory;
import com.bradabex.hongbao.module.main.model.RedPacketModel;
import com.bradabex.hongbao.module.main.model.RedPacketModelFactory;
import com.bradabex.hongbao.module.main.presenter.RedPacketPresenter;
import com.bradabex.hongbao.module.main.presenter.RedPacketPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketDaggerComponent implements RedPacketFragmentComponent {

  private Provider<RedPacketModel> redPacketModelProvider;
  private Provider<FeedDetailContract.Model> redPacketModelContractProvider;
  private Provider<FeedDetailContract.View2> redPacketViewProvider;
  private Provider<RedPacketPresenter> redPacketPresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ApplicationProvider applicationProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Held as factories rather than DoubleCheck wrappers. codeModelFactory is composed from the
   * other two and passed to the presenter factory.
   */
  private GDTAdModelFactory gdtAdModelFactory;
  private TTAdModelFactory ttAdModelFactory;
  private CodeModelFactory codeModelFactory;

  public static RedPacketComponentBuilder builder() {
    return new RedPacketComponentBuilder();
  }

  private RedPacketDaggerComponent(RedPacketComponentBuilder builder) {
    this.initialize(builder);
  }

  /**
   * Each create call captures the fields as they stand then, so adapters and ad factories are all
   * built before the presenter factory that consumes them; moving the presenter step earlier would
   * hand it null fields.
   */
  private void initialize(final RedPacketComponentBuilder builder) {

    appManagerProvider = new AppManagerProvider(builder.appComponent);
    gsonProvider = new GsonProvider(builder.appComponent);
    applicationProvider = new ApplicationProvider(builder.appComponent);
    this.redPacketModelProvider = dagger.internal.DoubleCheck.provider(
        RedPacketModelFactory
            .create(appManagerProvider, gsonProvider, applicationProvider));

    // Fully qualified because this di.provider factory shares its simple name with the imported
    // model-package factory. It turns the module and the cached model into the
    // FeedDetailContract.Model binding.
    this.redPacketModelContractProvider = dagger.internal.DoubleCheck.provider(
        com.bradabex.hongbao.di.provider.RedPacketModelFactory.create(builder.redPacketModule, redPacketModelProvider));

    // The View2 binding depends on the module alone.
    this.redPacketViewProvider = dagger.internal.DoubleCheck
        .provider(RedPacketViewFactory.create(builder.redPacketModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // TT and GDT factories must exist before codeModelFactory, which takes both along with the
    // three AppComponent adapters.
    this.ttAdModelFactory = TTAdModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory = GDTAdModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider);
    this.codeModelFactory = CodeModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory,
            gdtAdModelFactory);
    // The only presenter factory in this class that also receives codeModelFactory. DoubleCheck
    // makes the presenter once per component, so repeated inject calls share it.
    this.redPacketPresenterProvider = dagger.internal.DoubleCheck.provider(
        RedPacketPresenterFactory.create(
            redPacketModelContractProvider,
            redPacketViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            codeModelFactory));
  }

  @Override
  public void inject(RedPacketFragment fragment) {
    injectRedPacketFragment(fragment);
  }

  @CanIgnoreReturnValue
  private RedPacketFragment injectRedPacketFragment(RedPacketFragment instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, redPacketPresenterProvider.get());
    return instance;
  }

  /**
   * Re-reads the AppComponent on every get(). A null result makes Preconditions.checkNotNull throw
   * NullPointerException with the message. The adapters below follow this pattern.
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
   * Both inputs are required. Setters throw on null immediately, and a later call replaces the
   * earlier value.
   */
  public static final class RedPacketComponentBuilder {

    private RedPacketModule redPacketModule;
    private AppComponent appComponent;

    private RedPacketComponentBuilder() {
    }

    /**
     * The module is checked first, so with nothing set, the IllegalStateException names
     * RedPacketModule.
     */
    public RedPacketFragmentComponent build() {
      if (redPacketModule == null) {
        throw new IllegalStateException(RedPacketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RedPacketDaggerComponent(this);
    }

    public RedPacketComponentBuilder redPacketModule(RedPacketModule module) {
      this.redPacketModule = Preconditions.checkNotNull(module);
      return this;
    }

    public RedPacketComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
