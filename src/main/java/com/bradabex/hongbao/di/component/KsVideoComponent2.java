package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.ProfileContract;
import com.bradabex.hongbao.feature.main.di.module.KsVideoModelProvideFactory;
import com.bradabex.hongbao.di.provider.KsVideoModule;
import com.bradabex.hongbao.di.provider.ProvideHomeModelFactory;
import com.bradabex.hongbao.module.main.model.KsVideoModel;
import com.bradabex.hongbao.module.main.model.KsVideoModelFactory;
import com.bradabex.hongbao.module.main.presenter.KsVideoPresenter;
import com.bradabex.hongbao.module.main.presenter.KsVideoPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.KsVideoFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.g_2;
import dagger.internal.s;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects KsVideoFragment to KsVideoPresenter. The model and view are typed by ProfileContract
 * and come from KsVideoModule.
 */
public final class KsVideoComponent2 implements KsVideoComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<KsVideoModel> ksVideoModelProvider;

  private Provider<ProfileContract.Model> profileModelProvider;

  private Provider<ProfileContract.View2> profileViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<KsVideoPresenter> ksVideoPresenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already verified both inputs.
   */
  private KsVideoComponent2(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @g.i.b.a.a
  private KsVideoFragment injectKsVideoFragment(KsVideoFragment instance) {
    com.jess.arms.base.e_2.a(instance, ksVideoPresenterProvider.get());
    return instance;
  }

  /**
   * The three app-component adapters must be created before the model factory, and the model
   * before the presenter. A provider passed before its assignment would be stored as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.ksVideoModelProvider = g_2.b(KsVideoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.profileModelProvider = g_2.b(KsVideoModelProvideFactory.create(builder.ksVideoModule, ksVideoModelProvider));
    // The view provider depends only on the module, not on any other provider built here.
    this.profileViewProvider = g_2.b(ProvideHomeModelFactory.create(builder.ksVideoModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.ksVideoPresenterProvider = g_2.b(KsVideoPresenterFactory.create(profileModelProvider, profileViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(KsVideoFragment fragment) {
    injectKsVideoFragment(fragment);
  }

  public static final class Builder {
    private KsVideoModule ksVideoModule;

    private com.jess.arms.b.a.a appComponent;

    private Builder() {
    }

    /**
     * Module first, then app component. Whichever is missing first names the exception.
     */
    public KsVideoComponent build() {
      if (ksVideoModule == null) {
        throw new IllegalStateException(KsVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a.class.getCanonicalName() + " must be set");
      }
      return new KsVideoComponent2(this);
    }

    public Builder ksVideoModule(KsVideoModule ksVideoModule) {
      this.ksVideoModule = s.a(ksVideoModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a appComponent) {
      this.appComponent = s.a(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the app component on each get() call. The same pattern is used by the other four
   * adapter classes in this file.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a appComponent;

    AppManagerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      return s.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return s.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a appComponent;

    ApplicationProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return s.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a appComponent;

    GsonProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return s.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.d.k_2> {
    private final com.jess.arms.b.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k_2 get() {
      return s.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
