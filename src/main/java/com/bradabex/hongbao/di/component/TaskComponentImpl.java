/*
 * Wires a TaskFragment with three presenters, built from a TaskBannerModule, a UnionAdModule, a
 * StealMoneyModule and an AppComponent, all of which build() requires. initialize links adapter
 * providers over the AppComponent's shared objects into banner, TT and GDT ad model factories.
 * From these it builds a memoized TaskModel, the task contracts, a memoized TaskPresenter, and a
 * memoized union-ad model and view. The CodePresenter and StealMoneyPresenter are instead
 * assembled by plain method calls each time inject runs, so of the three presenters only the
 * TaskPresenter is shared between injections. The StealMoneyModule is kept as a field for that
 * on-demand path.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.TaskCenter;
import com.bradabex.hongbao.di.provider.TaskBannerModule;
import com.bradabex.hongbao.di.provider.TaskPresenterFactory;
import com.bradabex.hongbao.di.provider.TaskViewFactory;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModule;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModelFactory;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.TaskModel;
import com.bradabex.hongbao.module.main.model.TaskModelFactory;
import com.bradabex.hongbao.module.main.presenter.TaskPresenter;
import com.bradabex.hongbao.module.main.presenter.TaskPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment_MembersInjector;
import com.bradabex.hongbao.module.task.model.StealMoneyModel;

import com.bradabex.hongbao.module.task.model.StealMoneyModelMembersInjector;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenter;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenterFactory;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskComponentImpl implements TaskComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the BannerModelFactory, which feeds only taskModelProvider; nothing here caches its
   * output.
   */
  private BannerModelFactory redPacketModelProvider;

  /**
   * The TT ad model factory is used twice: as an input to the TaskModel factory and to the union
   * data source.
   */
  private TTAdModelFactory unionModelProvider;

  private Provider<TaskModel> taskModelProvider;

  private Provider<TaskCenter.TaskCenterModel> contractModelProvider;

  private Provider<TaskCenter.TaskCenterView> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The GDT factory; together with unionModelProvider it feeds the CodeModelFactory.
   */
  private GDTAdModelFactory unionDataModelProvider;

  /**
   * One data source factory feeds both the TaskPresenter and the union-ad model contract. It is
   * not memoized itself, so each consumer draws from it separately.
   */
  private CodeModelFactory unionDataSourceProvider;

  private Provider<TaskPresenter> taskPresenterProvider;

  private Provider<UnionAdContract.UnionAdModel> codeServiceProvider;

  private Provider<UnionAdContract.UnionAdView> codeViewProvider;

  /**
   * Needed after initialize because the CodePresenter, StealMoneyModel and StealMoneyPresenter are
   * filled by reading the AppComponent directly.
   */
  private AppComponent appComponent;

  /**
   * Copied from the builder so that stealMoneyPresenter() can ask the module for the view and
   * model contracts at inject time.
   */
  private StealMoneyModule dataModule;

  private TaskComponentImpl(TaskComponentBuilder builder) {
    initialize(builder);
  }

  public static TaskComponentBuilder builder() {
    return new TaskComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TaskComponentBuilder builder) {
    // Every factory below captures the provider fields by value, so each provider is assigned
    // before the first factory that takes it; reordering these steps would hand a factory a null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.redPacketModelProvider =
        BannerModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider);
    this.unionModelProvider =
        TTAdModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider);
    // The TaskModel combines the shared app objects with the banner and TT ad factories, and
    // DoubleCheck makes it one instance per component.
    this.taskModelProvider =
        DoubleCheck.provider(
            TaskModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider,
                redPacketModelProvider,
                unionModelProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            TaskPresenterFactory.create(builder.taskModule, taskModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(TaskViewFactory.create(builder.taskModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.unionDataModelProvider =
        GDTAdModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider);
    this.unionDataSourceProvider =
        CodeModelFactory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider,
            unionModelProvider,
            unionDataModelProvider);
    // Besides the task contracts and app objects, the presenter also takes the union data source
    // directly; DoubleCheck gives each inject through this component the same TaskPresenter.
    this.taskPresenterProvider =
        DoubleCheck.provider(
            TaskPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                unionDataSourceProvider));
    this.codeServiceProvider =
        DoubleCheck.provider(
            CodeContractProvider.create(
                builder.unionAdModule, unionDataSourceProvider));
    this.codeViewProvider =
        DoubleCheck.provider(
            ViewContractProvider.create(builder.unionAdModule));
    // Stored last; the on-demand builders below depend on both fields and only run from inject,
    // after the constructor has finished.
    this.appComponent = builder.appComponent;
    this.dataModule = builder.dataModule;
  }

  @Override
  public void inject(TaskFragment arg0) {
    injectTaskFragment(arg0);
  }

  @CanIgnoreReturnValue
  private TaskFragment injectTaskFragment(TaskFragment instance) {
    // The shared TaskPresenter is set first, then a new CodePresenter, then a new
    // StealMoneyPresenter; two injections share the first but not the other two.
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    TaskFragment_MembersInjector.injectCodePresenter(instance, codePresenter());
    TaskFragment_MembersInjector.injectStealMoneyPresenter(
        instance, stealMoneyPresenter());
    return instance;
  }

  /**
   * Builds a CodePresenter from the memoized union-ad model and view, then sets its error handler,
   * Application and AppManager in injectCodePresenter.
   */
  private CodePresenter codePresenter() {
    return injectCodePresenter(
        CodePresenterFactory.newInstance(codeServiceProvider.get(), codeViewProvider.get()));
  }

  @CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    CodePresenterMembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses no provider cache. Each call goes through stealMoneyRepository() for the model, asks
   * dataModule for the view, and then field-injects the presenter.
   */
  private StealMoneyPresenter stealMoneyPresenter() {
    return injectStealMoneyPresenter(
        StealMoneyPresenterFactory.newInstance(stealMoneyRepository(), StealMoneyViewFactory.proxyProvideView(dataModule)));
  }

  /**
   * The module receives the concrete StealMoneyModel and returns it as a HomepageContract.Model.
   */
  private HomepageContract.Model stealMoneyRepository() {
    return StealMoneyModelFactory.proxyProvideModel(dataModule, stealMoneyModel());
  }

  private StealMoneyModel stealMoneyModel() {
    // The fully qualified name is required because the imported StealMoneyModelFactory is the
    // module-side class in task.downapk.di.module. This one takes only the repository manager;
    // Gson and Application are injected afterwards.
    return injectStealMoneyModel(com.bradabex.hongbao.module.task.model.StealMoneyModelFactory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @CanIgnoreReturnValue
  private StealMoneyModel injectStealMoneyModel(StealMoneyModel instance) {
    // Gson and Application are set only after newInstance returns, so the model's constructor
    // cannot rely on them.
    StealMoneyModelMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    StealMoneyModelMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private StealMoneyPresenter injectStealMoneyPresenter(StealMoneyPresenter instance) {
    // injectSharedHelper receives the AppManager. Each of the three values is null-checked and
    // throws a NullPointerException before the presenter reaches the fragment.
    StealMoneyPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    StealMoneyPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    StealMoneyPresenterMembersInjector.injectSharedHelper(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get() and fails with this message if it returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Builder of {@link TaskComponentImpl}
   */
  public static final class TaskComponentBuilder {
    private TaskBannerModule taskModule;

    private UnionAdModule unionAdModule;

    private StealMoneyModule dataModule;

    private AppComponent appComponent;

    private TaskComponentBuilder() {
    }

    /**
     * Sets the given module to this component
     *
     * @param taskModule module to be set
     */
    public TaskComponentBuilder taskBannerModule(TaskBannerModule taskModule) {
      // Rejects null at once; a repeated call replaces the earlier module.
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    /**
     * Sets the given module to this component
     *
     * @param unionAdModule module to be set
     */
    public TaskComponentBuilder unionAdModule(UnionAdModule unionAdModule) {
      this.unionAdModule = Preconditions.checkNotNull(unionAdModule);
      return this;
    }

    /**
     * Sets the given module to this component
     *
     * @param dataModule module to be set
     */
    public TaskComponentBuilder stealMoneyModule(StealMoneyModule dataModule) {
      // The stored module is later copied into the component's dataModule field for the on-demand
      // StealMoney path.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * sets the app component dependencies
     *
     * @param appComponent AppComponent
     */
    public TaskComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the built component {@link TaskComponent}.
     */
    public TaskComponent build() {
      // Four inputs are checked in this order, and the first missing one raises
      // IllegalStateException naming its class; for example, omitting only stealMoneyModule fails
      // on the third check.
      if (this.taskModule == null)
        throw new IllegalStateException(TaskBannerModule.class.getCanonicalName() + " must be set");
      if (this.unionAdModule == null)
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      if (this.dataModule == null)
        throw new IllegalStateException(StealMoneyModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new TaskComponentImpl(this);
    }
  }
}
