/*
 * Builds the object graph behind a SearchResultActivity and sets its SearchResultPresenter. A
 * caller gets a builder, sets a SearchResultModule and an AppComponent, and calls build(), whose
 * constructor runs initialize(). initialize() chains providers from AppComponent services to a
 * SearchResultModel, then to the module's LoginContract model and view, and then to the presenter.
 * DoubleCheck keeps one model, contract model, view and presenter per component instance. inject()
 * stores the presenter through BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.LoginContract;
import com.bradabex.hongbao.di.provider.ProvideHomeViewFactory;
import com.bradabex.hongbao.di.provider.SearchResultModelFactory;
import com.bradabex.hongbao.di.provider.SearchResultModule;
import com.bradabex.hongbao.module.main.model.SearchResultModel;
import com.bradabex.hongbao.module.main.presenter.SearchResultPresenter;
import com.bradabex.hongbao.module.main.presenter.SearchResultPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultComponentImpl implements SearchResultComponent {

  /**
   * Adapts appComponent.repositoryManager(). These AppComponent wrappers do not cache, so each
   * get() calls the AppComponent again.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so the first object yielded by the model-package
   * SearchResultModelFactory is returned on every later get().
   */
  private Provider<SearchResultModel> searchResultModelProvider;

  /**
   * The LoginContract.Model that the presenter factory receives, produced from the module and
   * searchResultModelProvider.
   */
  private Provider<LoginContract.Model> contractModelProvider;

  /**
   * Produced by ProvideHomeViewFactory from the module alone.
   */
  private Provider<LoginContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * One SearchResultPresenter per component instance; activities injected through the same
   * component share it.
   */
  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  /**
   * Called only from build(), after both inputs have been checked.
   */
  private SearchResultComponentImpl(SearchResultComponentBuilder builder) {

    initialize(builder);
  }

  public static SearchResultComponentBuilder builder() {
    return new SearchResultComponentBuilder();
  }

  /**
   * Providers are assigned before any factory takes them: the AppComponent wrappers first, then
   * the model before the contract model, and the presenter last. No objects are built here; the
   * DoubleCheck providers ask their factories on their first get().
   */
  private void initialize(final SearchResultComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Two classes share the name SearchResultModelFactory. This one, written with its full package
    // name, builds the SearchResultModel from the three AppComponent providers; the imported one
    // on the next line takes the module and this model provider.
    this.searchResultModelProvider = DoubleCheck.provider(com.bradabex.hongbao.module.main.model.SearchResultModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // builder.module, used here and on the next line, was checked for null by build().
    this.contractModelProvider = DoubleCheck.provider(SearchResultModelFactory.create(builder.module, searchResultModelProvider));
    this.contractViewProvider = DoubleCheck.provider(ProvideHomeViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, so the model and the presenter read
    // the Application from one AppComponent.
    this.searchResultPresenterProvider = DoubleCheck.provider(SearchResultPresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(SearchResultActivity activity) {
    // Injecting again through the same component sets the same cached presenter.
    injectSearchResultActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    // This get() sets off the first lookup of the presenter's five dependencies if none has
    // happened yet; the presenter is then stored through BaseActivityMembersInjector.
    BaseActivityMembersInjector.injectPresenter(instance, searchResultPresenterProvider.get());
    return instance;
  }

  /**
   * Keeps the module and the AppComponent until build(). Each setter throws NullPointerException
   * on null, and a repeated call replaces the earlier value.
   */
  public static final class SearchResultComponentBuilder {
    private SearchResultModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SearchResultComponentBuilder() {
    }

    public SearchResultComponentBuilder searchResultModule(SearchResultModule searchResultModule) {
      this.module = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public SearchResultComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(c).build() without searchResultModule(...) throws
     * IllegalStateException with SearchResultModule's canonical name followed by " must be set".
     */
    public SearchResultComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchResultComponentImpl(this);
    }
  }

  /**
   * A null from repositoryManager() becomes a NullPointerException with the message below, rather
   * than reaching the model factory.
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
   * Supplies appComponent.appManager() as an AppManager, which is the last argument to the
   * presenter factory.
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
