/*
 * Builds the object graph that gives a TabDialogFragment its presenter. Builder requires
 * TabDialogModule and AppComponent. initialize() wires five provider classes that read
 * AppComponent on each get(), a BannerModelFactory held in tabDialogHelper, and
 * DoubleCheck-wrapped providers for the TabDialogModel, the Setting model and view, and the
 * presenter. Those four memoized objects are created at most once per component instance. inject()
 * fetches the presenter and sets it on the fragment.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Setting;
import com.bradabex.hongbao.di.provider.TabDialogModule;
import com.bradabex.hongbao.di.provider.TabDialogProvidesFactory;
import com.bradabex.hongbao.di.provider.TabDialogViewFactory;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.TabDialogModel;
import com.bradabex.hongbao.module.main.model.TabDialogModelFactory;
import com.bradabex.hongbao.module.main.presenter.TabDialogPresenter;
import com.bradabex.hongbao.module.main.presenter.TabDialogPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.TabDialogFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTabDialogComponent implements TabDialogComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Built from the same three AppComponent-backed providers and passed to the TabDialogModel
   * factory as its fourth argument. It is not wrapped in DoubleCheck here.
   */
  private BannerModelFactory tabDialogHelper;

  private Provider<TabDialogModel> tabDialogModelProvider;

  /**
   * Yields the Setting.SettingModel that TabDialogModule builds around the memoized
   * TabDialogModel.
   */
  private Provider<Setting.SettingModel> serviceProvider;

  /**
   * Yields the Setting.SettingView that TabDialogModule supplies; the presenter factory takes it
   * second.
   */
  private Provider<Setting.SettingView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<TabDialogPresenter> tabDialogPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs are checked.
   */
  private DaggerTabDialogComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TabDialogModule tabDialogModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first missing input, with TabDialogModule checked
     * before AppComponent.
     */
    public TabDialogComponent build() {
      if (tabDialogModule == null) {
        throw new IllegalStateException(TabDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabDialogComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build().
     */
    public Builder tabDialogModule(TabDialogModule tabDialogModule) {
      this.tabDialogModule = Preconditions.checkNotNull(tabDialogModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: every get() asks AppComponent for the repository manager again and null-checks
   * the result.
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
   * Provides the AppManager from appManager() rather than an image loader, fetched afresh on every
   * get().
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
   * Order matters, because tabDialogHelper must exist before the TabDialogModel factory captures
   * it, and each later factory needs the providers assigned above it. A null field captured early
   * would only fail at get().
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.tabDialogHelper = BannerModelFactory.create(appManagerProvider, gsonProvider, applicationProvider);

    // The model factory takes the three shared providers plus tabDialogHelper. DoubleCheck keeps
    // the first TabDialogModel it creates for this component.
    this.tabDialogModelProvider = DoubleCheck.provider(TabDialogModelFactory.create(appManagerProvider, gsonProvider, applicationProvider, tabDialogHelper));

    this.serviceProvider = DoubleCheck.provider(TabDialogProvidesFactory.create(builder.tabDialogModule, tabDialogModelProvider));

    this.cacheProvider = DoubleCheck.provider(TabDialogViewFactory.create(builder.tabDialogModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter factory takes five providers in this fixed order. DoubleCheck means two inject
    // calls on one component set the same presenter.
    this.tabDialogPresenterProvider = DoubleCheck.provider(TabDialogPresenterFactory.create(serviceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(TabDialogFragment tabDialogFragment) {
    injectTabDialogFragment(tabDialogFragment);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private TabDialogFragment injectTabDialogFragment(TabDialogFragment instance) {
    // The first get() creates the model, the Setting model, the view and then the presenter; later
    // calls return that same presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, tabDialogPresenterProvider.get());
    return instance;
  }
}
