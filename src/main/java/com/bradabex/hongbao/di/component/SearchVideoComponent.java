/*
 * Creates the object graph for a SearchVideoFragment and injects its SearchVideoPresenter. The
 * Builder demands a SearchVideoModule and an AppComponent, and initialize connects AppComponent
 * adapters to the model, the module-built contract model and view, and finally the presenter.
 * inject resolves the memoized presenter and stores it through BaseFragment_MembersInjector, so
 * fragments injected by one component share that presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.CommunityListContract;
import com.bradabex.hongbao.di.provider.SearchVideoModule;
import com.bradabex.hongbao.di.provider.WithdrawContractFactory;
import com.bradabex.hongbao.module.main.model.SearchVideoModel;
import com.bradabex.hongbao.module.main.model.SearchVideoModelFactory;
import com.bradabex.hongbao.module.main.presenter.SearchVideoPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.SearchVideoFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchVideoComponent implements SearchVideoFragmentComponent{
  /**
   * DoubleCheck-wrapped: one SearchVideoModel is made on the first get and kept for this
   * component.
   */
  private Provider<SearchVideoModel> searchVideoModelProvider;

  /**
   * The adapter fields do not cache; each get re-reads the AppComponent.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CommunityListContract.Model> modelProvider;

  private Provider<CommunityListContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<SearchVideoPresenter> presenterProvider;

  /**
   * Only Builder.build constructs this, after confirming that both inputs exist.
   */
  private SearchVideoComponent(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each line depends on fields assigned before it, so the order cannot be shuffled without
   * passing null providers into later factories.
   */
  private void initialize(final Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider=new GsonProvider(builder.appComponent);

    this.applicationProvider=new ApplicationProvider(builder.appComponent);

    this.searchVideoModelProvider = DoubleCheck.provider(SearchVideoModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // The di.provider SearchVideoModelFactory adapts the concrete model into the
    // CommunityListContract.Model. The imported model-package class of the same name built
    // searchVideoModelProvider.
    this.modelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.SearchVideoModelFactory.create(builder.module, searchVideoModelProvider));

    // WithdrawContractFactory obtains the CommunityListContract.View2 from the module; it is
    // memoized like the model.
    this.viewProvider = DoubleCheck.provider(WithdrawContractFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Model, view, error handler, Application and AppManager are passed in this order; the
    // DoubleCheck wrapper gives one shared presenter per component.
    this.presenterProvider = DoubleCheck.provider(
        com.bradabex.hongbao.module.main.presenter.SearchVideoPresenterFactory.create(modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider));
  }

  @Override
  public void inject(SearchVideoFragment fragment) {

    // The return value of injectFragment is discarded.
    injectFragment(fragment);
  }


  private SearchVideoFragment injectFragment(SearchVideoFragment instance) {
    
    // The first get constructs and caches the presenter, and later calls return the cached one
    // before it is set on the fragment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }


  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager used by the model factory.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's AppManager as the presenter's last argument.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both fields must be set before build. A skipped setter causes an IllegalStateException naming
   * the missing class, and the module is checked before the AppComponent.
   */
  public static final class Builder {

    private SearchVideoModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public SearchVideoFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchVideoComponent(this);
    }

    public Builder module(SearchVideoModule module) {
      // Null throws a NullPointerException here; calling again replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
