/*
 * Builds the objects behind a BlindBoxHintDialog and gives that dialog its BlindBoxHintPresenter.
 * The Builder collects a BlindBoxHintModule and an AppComponent, and the constructor wires every
 * Provider once in initialize. inject then pulls the presenter out of that wiring. The repository
 * manager, Gson, Application, RxErrorHandler and AppManager are read from the AppComponent through
 * small adapter providers. The model, view and presenter are memoized, so one component instance
 * hands the same presenter to every dialog it injects.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.ListItemContract;
import com.bradabex.hongbao.di.provider.BlindBoxHintModelFactory;
import com.bradabex.hongbao.di.provider.BlindBoxHintModule;
import com.bradabex.hongbao.di.provider.BlindBoxHintViewFactory;
import com.bradabex.hongbao.module.main.model.BlindBoxHintModel;
import com.bradabex.hongbao.module.main.model.BlindBoxHintModel_Factory;
import com.bradabex.hongbao.module.main.presenter.BlindBoxHintPresenter;
import com.bradabex.hongbao.module.main.presenter.BlindBoxHintPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.BlindBoxHintDialog;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxHintComponent implements BlindBoxHintDialogComponent{
  /**
   * Wrapped in DoubleCheck, so the BlindBoxHintModel is created on the first get and reused
   * afterwards; the module turns it into the ListItemContract.Model below.
   */
  private Provider<BlindBoxHintModel> blindBoxHintModelProvider;

  /**
   * Adapter providers are not memoized: each get asks the AppComponent again.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ListItemContract.Model> modelProvider;

  private Provider<ListItemContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<BlindBoxHintPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both the module and the
   * AppComponent are set.
   */
  private BlindBoxHintComponent(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order matters because each field is passed to a later factory call; if, for
   * example, the presenter line ran before the model line, the factory would receive a null
   * modelProvider.
   */
  private void initialize(final Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider=new GsonProvider(builder.appComponent);

    this.applicationProvider=new ApplicationProvider(builder.appComponent);

    this.blindBoxHintModelProvider = DoubleCheck.provider(BlindBoxHintModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));

    // The module maps the concrete BlindBoxHintModel onto the ListItemContract.Model interface the
    // presenter expects.
    this.modelProvider = DoubleCheck.provider(BlindBoxHintModelFactory.create(builder.module, blindBoxHintModelProvider));

    this.viewProvider = DoubleCheck.provider(BlindBoxHintViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter takes five providers, in this argument order; DoubleCheck makes every later
    // injection share one presenter.
    this.presenterProvider = DoubleCheck.provider(BlindBoxHintPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(BlindBoxHintDialog dialog) {

    // The injected instance returned by injectDialog is not needed here, so it is dropped.
    injectDialog(dialog);
  }


  private BlindBoxHintDialog injectDialog(BlindBoxHintDialog instance) {
    
     // The first get creates and caches the presenter, and later calls return that same object; it
     // is then stored on the dialog.
     BaseDialogFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
    return instance;
  }


  /**
   * Supplies the AppComponent's Application.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNull throws a NullPointerException with this message if the AppComponent returns
      // null, so a missing binding fails at the moment a dependency is resolved.
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's repository manager to the model factory.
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
   * Supplies the AppComponent's AppManager, which is the last presenter argument.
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
   * Both values are required. Calling only module(...) and then build throws an
   * IllegalStateException naming the AppComponent class.
   */
  public static final class Builder {

    private BlindBoxHintModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Its null branches fire only when a setter was never called, because the setters already
     * reject null.
     */
    public BlindBoxHintDialogComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxHintModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxHintComponent(this);
    }

    public Builder module(BlindBoxHintModule module) {
      // Passing null throws a NullPointerException at once; calling the setter again replaces the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
