/*
 * Builds the object graph for RegressFragment, which receives two presenters: a RegressPresenter
 * and a CodePresenter. The builder requires a RegressModule, a UnionAdModule and an app component.
 * The constructor links DoubleCheck-cached providers for the regress model, view and presenter,
 * and for the union ad model and view. Injection hands the fragment the cached RegressPresenter
 * but a newly constructed CodePresenter. That CodePresenter then receives its error handler,
 * Application and app manager by member injection, read directly from the stored app component.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.CommentReplyContract;
import com.bradabex.hongbao.di.provider.RegressContractFactory;
import com.bradabex.hongbao.di.provider.RegressModule;
import com.bradabex.hongbao.di.provider.RegressProvideFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.RegressModel;
import com.bradabex.hongbao.module.main.model.RegressModelFactory;
import com.bradabex.hongbao.module.main.presenter.RegressPresenter;
import com.bradabex.hongbao.module.main.presenter.RegressPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.RegressFragment;
import com.bradabex.hongbao.module.main.ui.fragment.RegressFragmentInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reached only through DaggerRegressComponentBuilder.build(), since the constructor is private.
 */
public final class DaggerRegressComponent implements RegressComponent {
  /**
   * Kept only for injectCodePresenter, which reads services from it directly instead of through
   * the Provider adapters.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<RegressModel> regressModelProvider;

  private Provider<CommentReplyContract.Model> modelProvider;

  private Provider<CommentReplyContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached per component, so every RegressFragment injected here shares one RegressPresenter.
   */
  private Provider<RegressPresenter> regressPresenterProvider;

  /**
   * Cached per component; each new CodePresenter receives this same union ad model.
   */
  private Provider<UnionAdContract.UnionAdModel> unionAdModelProvider;

  /**
   * Cached per component as well, so all CodePresenters created by this component share one union
   * ad view.
   */
  private Provider<UnionAdContract.UnionAdView> unionAdViewProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache them; they are consumed only
   * through codeModelFactory.
   */
  private TTAdModelFactory ttAdModelFactory;

  private GDTAdModelFactory gdtAdModelFactory;

  private CodeModelFactory codeModelFactory;

  private DaggerRegressComponent(DaggerRegressComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerRegressComponentBuilder builder() {
    return new DaggerRegressComponentBuilder();
  }

  /**
   * Providers are created before the factories that capture them, because each factory holds the
   * reference it was given and a null would only fail at a later get(). The RegressPresenter
   * provider does not use the ad model factories, so it can be built before them. The union ad
   * model provider must follow codeModelFactory. appComponent is stored last, and it is only read
   * after construction.
   */
  private void initialize(final DaggerRegressComponentBuilder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.regressModelProvider = DoubleCheck.provider(RegressModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The regress module derives the CommentReplyContract model from the cached RegressModel, so
    // both refer to one model per component.
    this.modelProvider = DoubleCheck.provider(RegressProvideFactory.create(builder.regressModule, regressModelProvider));
    this.viewProvider = DoubleCheck.provider(RegressContractFactory.create(builder.regressModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Unlike the code model chain, this presenter receives no ad model factory; only the five
    // listed providers feed it.
    this.regressPresenterProvider = DoubleCheck.provider(RegressPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    this.ttAdModelFactory = TTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory = GDTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.codeModelFactory = CodeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // The union ad module wraps the code model factory; DoubleCheck makes the first model built
    // here the one reused afterwards.
    this.unionAdModelProvider = DoubleCheck.provider(CodeContractProvider.create(builder.unionAdModule, codeModelFactory));
    this.unionAdViewProvider = DoubleCheck.provider(ViewContractProvider.create(builder.unionAdModule));
    this.appComponent = builder.appComponent;
  }

  /**
   * Creates a new CodePresenter on every call from the two cached union ad providers, then fills
   * its members. For example, injecting two fragments gives two distinct CodePresenters that share
   * one model and one view.
   */
  private CodePresenter codePresenter() {
    return injectCodePresenter(
        CodePresenterFactory.newInstance(
            unionAdModelProvider.get(),
            unionAdViewProvider.get()));
  }

  @CanIgnoreReturnValue
  private RegressFragment injectRegressFragment(RegressFragment instance) {
    // The RegressPresenter comes from a DoubleCheck provider, so it is built on the first
    // injection and reused after that.
    BaseDialogFragmentInjector.injectPresenter(
        instance,
        regressPresenterProvider.get());
    // Runs after the presenter injection above; each fragment gets its own CodePresenter from
    // codePresenter().
    RegressFragmentInjector.injectCodePresenter(instance, codePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    // Each of the three members is fetched directly from appComponent at injection time. Any null
    // result throws a NullPointerException with the given message instead of being stored.
    CodePresenterMembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RegressFragment mainFragment) {
    injectRegressFragment(mainFragment);
  }

  /**
   * Holds the three required parts until build(); each setter chains, and calling a setter again
   * replaces its value.
   */
  public static final class DaggerRegressComponentBuilder {
    private RegressModule regressModule;

    private UnionAdModule unionAdModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerRegressComponentBuilder() {}

    public RegressComponent build() {
      // Each missing part throws IllegalStateException naming its class, checked in the order
      // regress module, union ad module, app component.
      if (regressModule == null) {
        throw new IllegalStateException(RegressModule.class.getCanonicalName() + " must be set");
      }
      if (unionAdModule == null) {
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegressComponent(this);
    }

    public DaggerRegressComponentBuilder regressModule(RegressModule regressModule) {
      this.regressModule = Preconditions.checkNotNull(regressModule);
      return this;
    }

    public DaggerRegressComponentBuilder unionAdModule(UnionAdModule unionAdModule) {
      // Null is rejected immediately with NullPointerException, so a null field in build() can
      // only mean the setter was never called.
      this.unionAdModule = Preconditions.checkNotNull(unionAdModule);
      return this;
    }

    public DaggerRegressComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider and calls it again on each get().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the app component fails here with this message instead of reaching the model
      // factories.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.application().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.rxErrorHandler(), used by the RegressPresenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for appComponent.appManager(), used by the RegressPresenter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
