/*
 * Supplies WelfareRedPacketActivity with its presenter. The builder takes a WelfareRedPacketModule
 * and an AppComponent, and the constructor wires the concrete model, the FeedActionContract Model
 * and View2 bindings, and the presenter into DoubleCheck providers. The presenter also receives a
 * code model factory built from TT and GDT ad model factories over the same AppComponent adapters.
 * The adapters re-read the AppComponent on each get(), whereas the DoubleCheck-wrapped objects are
 * made once per component. inject sets the activity's presenter through the activity injector.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.di.provider.WelfareRedPacketModule;
import com.bradabex.hongbao.di.provider.WelfareRedPacketProvidesFactory;
import com.bradabex.hongbao.di.provider.WelfareRedPacketViewFactory;
import com.bradabex.hongbao.module.main.model.WelfareRedPacketModel;
import com.bradabex.hongbao.module.main.model.WelfareRedPacketModelFactory;
import com.bradabex.hongbao.module.main.presenter.WelfareRedPacketPresenter;
import com.bradabex.hongbao.module.main.presenter.WelfareRedPacketPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.WelfareRedPacketActivity;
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

public final class WelfareRedPacketDaggerComponent implements WelfareRedPacketActivityComponent {

  /**
   * Dependency chain: concrete model, then the FeedActionContract.Model binding on it, the View2
   * binding, and the presenter that takes both.
   */
  private Provider<WelfareRedPacketModel> welfareRedPacketModelProvider;
  private Provider<FeedActionContract.Model> welfareRedPacketModelContractProvider;
  private Provider<FeedActionContract.View2> welfareRedPacketViewProvider;
  private Provider<WelfareRedPacketPresenter> welfareRedPacketPresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ApplicationProvider applicationProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;

  private GDTAdModelFactory gdtAdModelFactory;
  private TTAdModelFactory ttAdModelFactory;
  private CodeModelFactory codeModelFactory;

  public static WelfareRedPacketComponentBuilder builder() {
    return new WelfareRedPacketComponentBuilder();
  }

  private WelfareRedPacketDaggerComponent(WelfareRedPacketComponentBuilder builder) {
    this.initialize(builder);
  }

  /**
   * Fields are passed to factories by value at each step, so every adapter and ad factory is
   * assigned before the step that uses it; the presenter is wired last because it needs all of
   * them.
   */
  private void initialize(final WelfareRedPacketComponentBuilder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.welfareRedPacketModelProvider = dagger.internal.DoubleCheck
        .provider(WelfareRedPacketModelFactory
            .create(appManagerProvider, gsonProvider, applicationProvider));

    // Adapts the cached concrete model to FeedActionContract.Model through the module. The view
    // binding below needs only the module.
    this.welfareRedPacketModelContractProvider = dagger.internal.DoubleCheck
        .provider(WelfareRedPacketProvidesFactory.create(builder.welfareRedPacketModule,
            welfareRedPacketModelProvider));

    this.welfareRedPacketViewProvider = dagger.internal.DoubleCheck
        .provider(WelfareRedPacketViewFactory.create(builder.welfareRedPacketModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Built in this order because codeModelFactory takes the TT and GDT factories as arguments,
    // and the presenter then takes codeModelFactory.
    this.ttAdModelFactory = TTAdModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory = GDTAdModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider);
    this.codeModelFactory = CodeModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory,
            gdtAdModelFactory);
    // Wrapped in DoubleCheck, so the presenter is created on the first inject and every later
    // inject through this component gets the same one.
    this.welfareRedPacketPresenterProvider = dagger.internal.DoubleCheck
        .provider(WelfareRedPacketPresenterFactory.create(
            welfareRedPacketModelContractProvider,
            welfareRedPacketViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider, codeModelFactory));
  }

  @Override
  public void inject(WelfareRedPacketActivity activity) {
    injectWelfareRedPacketActivity(activity);
  }

  @CanIgnoreReturnValue
  private WelfareRedPacketActivity injectWelfareRedPacketActivity(WelfareRedPacketActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, welfareRedPacketPresenterProvider.get());
    return instance;
  }

  /**
   * Re-reads the AppComponent on each get(). If that returns null, Preconditions.checkNotNull
   * throws NullPointerException with the message. The adapters below work the same way.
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

  /**
   * Supplies the IRepositoryManager from repositoryManager().
   */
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
   * Both inputs are required. Setters reject null at once, and a repeated call overwrites the
   * earlier value.
   */
  public static final class WelfareRedPacketComponentBuilder {

    private WelfareRedPacketModule welfareRedPacketModule;
    private AppComponent appComponent;

    private WelfareRedPacketComponentBuilder() {
    }

    /**
     * The module is checked before the AppComponent, so with neither set, the
     * IllegalStateException names WelfareRedPacketModule.
     */
    public WelfareRedPacketActivityComponent build() {
      if (welfareRedPacketModule == null) {
        throw new IllegalStateException(
            WelfareRedPacketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WelfareRedPacketDaggerComponent(this);
    }

    /**
     * Sets the WelfareRedPacketModule that build checks first.
     */
    public WelfareRedPacketComponentBuilder module(WelfareRedPacketModule module) {
      this.welfareRedPacketModule = Preconditions.checkNotNull(module);
      return this;
    }

    public WelfareRedPacketComponentBuilder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
