/*
 * Assembles the dependencies of a MineFragment and injects its MinePresenter. A Builder taking a
 * MineModule and an AppComponent creates the component, and initialize wires the providers in
 * order. Besides the model, view, error handler, Application and AppManager, the presenter gets a
 * union model built from two ad model factories and the same AppComponent adapters. The presenter
 * is memoized, so one component instance gives every injected fragment the same presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.di.provider.MineModule;
import com.bradabex.hongbao.di.provider.TaskContractFactory;
import com.bradabex.hongbao.module.main.model.MineModel;
import com.bradabex.hongbao.module.main.model.MineModelFactory;
import com.bradabex.hongbao.module.main.presenter.MinePresenter;
import com.bradabex.hongbao.module.main.presenter.MinePresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.MineFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComponent implements MineFragmentComponent{
  /**
   * Memoized MineModel, created on the first get; the module converts it into the
   * UserInfoContract.Model.
   */
  private Provider<MineModel> mineModelProvider;

  /**
   * Adapters over the AppComponent that query it on every get; the model and the three union
   * models all share them.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UserInfoContract.Model> modelProvider;

  private Provider<UserInfoContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Held as the factory type itself, with no DoubleCheck wrapper, unlike the model, view and
   * presenter providers.
   */
  private TTAdModelFactory unionModelOne;

  private GDTAdModelFactory unionModelTwo;

  /**
   * Combines the repository manager, Gson and Application adapters with the two ad factories
   * above, and is the presenter's sixth argument.
   */
  private CodeModelFactory unionModel;

  private Provider<MinePresenter> presenterProvider;

  /**
   * Called only from Builder.build, once both inputs are checked.
   */
  private MineComponent(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * A field must be assigned before a later line passes it on. For example, creating unionModel
   * before unionModelOne and unionModelTwo would hand CodeModelFactory two nulls.
   */
  private void initialize(final Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);

    this.gsonProvider=new GsonProvider(builder.appComponent);

    this.applicationProvider=new ApplicationProvider(builder.appComponent);

    this.mineModelProvider = DoubleCheck.provider(MineModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // This fully qualified di.provider MineModelFactory wraps mineModelProvider as the contract
    // model. The imported model-package MineModelFactory built mineModelProvider just above.
    this.modelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.MineModelFactory.create(builder.module, mineModelProvider));

    // TaskContractFactory asks the module for the UserInfoContract.View2.
    this.viewProvider = DoubleCheck.provider(TaskContractFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.unionModelOne = TTAdModelFactory.create(cacheProvider, gsonProvider, applicationProvider);

    this.unionModelTwo = GDTAdModelFactory.create(cacheProvider, gsonProvider, applicationProvider);

    this.unionModel = CodeModelFactory.create(cacheProvider, gsonProvider, applicationProvider, unionModelOne, unionModelTwo);

    // Unlike the other presenter factories here, this one takes six arguments, ending with
    // unionModel; DoubleCheck keeps a single presenter.
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, unionModel));
  }

  @Override
  public void inject(MineFragment fragment) {

    // The fragment returned by injectFragment is ignored.
    injectFragment(fragment);
  }


  private MineFragment injectFragment(MineFragment instance) {
    
    // The first get builds and caches the presenter, and later injections reuse it; the result is
    // written into the fragment's presenter member.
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
      // Throws a NullPointerException with this message if the AppComponent yields null.
      return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Repository manager source for the model and union model factories.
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
   * Forwards to the AppComponent's appManager for the presenter.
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
   * Holds the two required inputs. build throws an IllegalStateException for whichever was never
   * set, checking the module first.
   */
  public static final class Builder {

    private MineModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public MineFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MineComponent(this);
    }

    public Builder module(MineModule module) {
      // A null argument fails immediately with a NullPointerException, so build's null checks only
      // catch setters that were skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
