/*
 * Wires the dependencies of a SearchUserFragment and injects its SearchUserPresenter. A Builder
 * that requires a SearchUserModule and an AppComponent creates the component, and initialize links
 * the providers in dependency order. inject resolves the presenter and stores it through
 * BaseFragment_MembersInjector. Application-wide services come from the AppComponent on each
 * request. The model, contract model, view and presenter are memoized per component instance.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.UserSearchContract;
import com.bradabex.hongbao.di.provider.NoticeViewFactory;
import com.bradabex.hongbao.di.provider.SearchUserModule;
import com.bradabex.hongbao.module.main.model.SearchUserModel;
import com.bradabex.hongbao.module.main.model.SearchUserModelFactory;
import com.bradabex.hongbao.module.main.presenter.SearchUserPresenter;
import com.bradabex.hongbao.module.main.presenter.SearchUserPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.SearchUserFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchUserComponent implements SearchUserComponent{
  /**
   * DoubleCheck-wrapped, so one SearchUserModel serves this component; it feeds the module-built
   * UserSearchContract.Model.
   */
  private Provider<SearchUserModel> searchUserModelProvider;

  /**
   * These adapters forward each get to the AppComponent without caching.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UserSearchContract.Model> modelProvider;

  private Provider<UserSearchContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<SearchUserPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after both required inputs are present.
   */
  private DaggerSearchUserComponent(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Fields are read by later factory calls, so they must be assigned before use; reordering would
   * pass a still-null provider along.
   */
  private void initialize(final Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider=new GsonProvider(builder.appComponent);

    this.applicationProvider=new ApplicationProvider(builder.appComponent);

    this.searchUserModelProvider = DoubleCheck.provider(SearchUserModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // This is the di.provider SearchUserPresenterFactory, which produces the contract model. The
    // imported class of the same simple name, used for presenterProvider, builds the presenter.
    this.modelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.SearchUserPresenterFactory.create(builder.module, searchUserModelProvider));

    // The module supplies the UserSearchContract.View2 through NoticeViewFactory; it is memoized,
    // so one view object is used.
    this.viewProvider = DoubleCheck.provider(NoticeViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Argument order is model, view, error handler, Application and AppManager; memoization means
    // repeated inject calls share this presenter.
    this.presenterProvider = DoubleCheck.provider(SearchUserPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(SearchUserFragment fragment) {

    // The returned fragment is not used.
    injectFragment(fragment);
  }


  private SearchUserFragment injectFragment(SearchUserFragment instance) {
    
    // The first get creates the presenter and caches it; it is then assigned to the fragment's
    // presenter member.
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
      // A null from the AppComponent raises a NullPointerException carrying this message rather
      // than passing null into a factory.
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the model factory the AppComponent's repository manager.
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
   * Returns the AppComponent's AppManager for the presenter.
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
   * build refuses to run unless module and appComponent were both set. A missing one throws an
   * IllegalStateException whose text starts with that class's canonical name.
   */
  public static final class Builder {

    private SearchUserModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public SearchUserComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchUserComponent(this);
    }

    public Builder module(SearchUserModule module) {
      // Null is rejected here with a NullPointerException; a second call overwrites the first
      // value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
