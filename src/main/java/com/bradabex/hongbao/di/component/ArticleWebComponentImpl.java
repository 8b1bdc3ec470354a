/*
 * Builds the object graph behind an ArticleWebFragment and hands the fragment its
 * ArticleWebPresenter. A caller gets a builder, supplies an ArticleWebModule and an AppComponent,
 * and calls build(), which runs initialize(). initialize() wires providers in dependency order:
 * app-wide services read from the AppComponent, then the ArticleWebModel, then the module's
 * contract model and view, and the presenter last. The model, contract and presenter providers are
 * wrapped in DoubleCheck, so one component instance hands out a single object of each. After
 * build(), inject() is the only entry point, and it is what first asks for the presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.SettingsContract;
import com.bradabex.hongbao.di.provider.ArticleWebModule;
import com.bradabex.hongbao.di.provider.ArticleWebProvidesFactory;
import com.bradabex.hongbao.di.provider.ArticleWebViewFactory;
import com.bradabex.hongbao.module.main.model.ArticleWebModel;
import com.bradabex.hongbao.module.main.model.ArticleWebModelFactory;
import com.bradabex.hongbao.module.main.presenter.ArticleWebPresenter;
import com.bradabex.hongbao.module.main.presenter.ArticleWebPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.ArticleWebFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleWebComponentImpl implements ArticleWebComponent {

  /**
   * Wraps appComponent.repositoryManager(). The nested AppComponent wrappers cache nothing, so
   * each get() asks the AppComponent again; caching happens only in the DoubleCheck providers that
   * consume them.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * ArticleWebModelFactory receives the repository manager, Gson and Application providers.
   * DoubleCheck keeps the first object it yields, so later get() calls return that same model.
   */
  private Provider<ArticleWebModel> articleWebModelProvider;

  /**
   * The presenter factory receives this provider, not articleWebModelProvider. The presenter
   * therefore gets the model in the SettingsContract.Model form that the module returns.
   */
  private Provider<SettingsContract.Model> contractModelProvider;

  private Provider<SettingsContract.View2> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * One presenter per component instance. Injecting two fragments through the same component gives
   * both the same ArticleWebPresenter, while a newly built component yields a new one.
   */
  private Provider<ArticleWebPresenter> articleWebPresenterProvider;

  /**
   * Private, so it is reached only through build(), after both builder inputs have been checked
   * for null.
   */
  private ArticleWebComponentImpl(ArticleWebComponentBuilder builder) {

    initialize(builder);
  }

  public static ArticleWebComponentBuilder builder() {
    return new ArticleWebComponentBuilder();
  }

  /**
   * The order of the steps matters, because each provider must be assigned before it is passed to
   * a factory. The three AppComponent wrappers come first, the model comes before the contract
   * model that takes it, and the presenter comes last. Only providers are wired here; a
   * DoubleCheck wrapper asks its factory for an object on its first get().
   */
  private void initialize(final ArticleWebComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.articleWebModelProvider = DoubleCheck.provider(ArticleWebModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // builder.module is read here and on the next line; build() has already rejected a null
    // module.
    this.contractModelProvider = DoubleCheck.provider(ArticleWebProvidesFactory.create(builder.module, articleWebModelProvider));
    this.contractViewProvider = DoubleCheck.provider(ArticleWebViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // applicationProvider is the same wrapper given to the model factory, so the model and the
    // presenter both read the Application from one AppComponent.
    this.articleWebPresenterProvider = DoubleCheck.provider(ArticleWebPresenterFactory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  /**
   * Calling this twice on one component gives both targets the same presenter, because of the
   * DoubleCheck cache.
   */
  @Override
  public void inject(ArticleWebFragment fragment) {
    injectArticleWebFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ArticleWebFragment injectArticleWebFragment(
      ArticleWebFragment instance) {
    // This get() is the first request for the presenter if nothing asked for it before. It pulls
    // the contract model, view, error handler, Application and AppManager through their providers.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, articleWebPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters throw NullPointerException at once on null, and
   * a setter called again before build() replaces the earlier value.
   */
  public static final class ArticleWebComponentBuilder {
    private ArticleWebModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ArticleWebComponentBuilder() {
    }

    public ArticleWebComponentBuilder articleWebModule(ArticleWebModule articleWebModule) {
      this.module = Preconditions.checkNotNull(articleWebModule);
      return this;
    }

    public ArticleWebComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(c).build() without articleWebModule(...) throws
     * IllegalStateException, with ArticleWebModule's canonical name followed by " must be set".
     */
    public ArticleWebComponent build() {
      if (module == null) {
        throw new IllegalStateException(ArticleWebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ArticleWebComponentImpl(this);
    }
  }

  /**
   * Turns a null from repositoryManager() into a NullPointerException with the message below,
   * instead of passing null on to the model factory.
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
   * Supplies appComponent.appManager() as an AppManager, which the presenter factory receives as
   * its last argument.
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
