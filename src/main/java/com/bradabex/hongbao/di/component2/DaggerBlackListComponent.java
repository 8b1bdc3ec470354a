/*
 * Builds the object graph that gives a BlackListActivity its presenter. A Builder takes a
 * BlackListModule and the AppComponent, and build() checks both before the constructor wires the
 * providers. The chain runs from AppComponent services to BlackListModel, then to the module's
 * model and view bindings, then to BlackListPresenter. The model, the bindings and the presenter
 * each sit behind DoubleCheck and so are created once per component, while the AppComponent
 * adapters re-read their value on every get().
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.UserListContract;
import com.bradabex.hongbao.di.provider2.BlackListBindingFactory;
import com.bradabex.hongbao.di.provider2.BlackListModule;
import com.bradabex.hongbao.di.provider2.BlackListViewFactory;
import com.bradabex.hongbao.module.mine.model.BlackListModel;
import com.bradabex.hongbao.module.mine.model.BlackListModelFactory;
import com.bradabex.hongbao.module.mine.presenter.BlackListPresenter;
import com.bradabex.hongbao.module.mine.presenter.BlackListPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.BlackListActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBlackListComponent implements BlackListComponent {
	/**
	 * Read by the model factory only; each get() asks AppComponent afresh.
	 */
	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<BlackListModel> blackListModelProvider;

	/**
	 * Module binding over the cached BlackListModel, typed as UserListContract.Model and handed to
	 * the presenter factory first.
	 */
	private Provider<UserListContract.Model> blackListRepositoryProvider;

	/**
	 * View binding built from the module without any upstream provider.
	 */
	private Provider<UserListContract.View2> blackListLocalProvider;

	private DaggerBlackListComponent.RxErrorHandlerProvider rxErrorHandlerProvider;

	private DaggerBlackListComponent.ImageLoaderProvider imageLoaderProvider;

	/**
	 * Top of the chain; its first get() also builds the model and both bindings.
	 */
	private Provider<BlackListPresenter> blackListPresenterProvider;

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Stores the presenter through the base-activity injector; because of DoubleCheck, a second
	 * inject on the same component gets the very same presenter object.
	 */
	@com.google.errorprone.annotations.CanIgnoreReturnValue
	private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, blackListPresenterProvider.get());
		return instance;
	}

	/**
	 * Private: only build() calls it, after both inputs are known to be non-null.
	 */
	private DaggerBlackListComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Order is required: each create() is given the field's current value, so a provider used
	 * before its own assignment would be passed as null.
	 */
	private void initialize(final Builder builder) {

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.blackListModelProvider = DoubleCheck.provider(BlackListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		// DoubleCheck here means the binding itself is created once, wrapping the single model
		// held by the provider above.
		this.blackListRepositoryProvider = DoubleCheck.provider(BlackListBindingFactory.create(builder.blackListModule, blackListModelProvider));
		this.blackListLocalProvider = DoubleCheck.provider(BlackListViewFactory.create(builder.blackListModule));
		this.rxErrorHandlerProvider = new DaggerBlackListComponent.RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new DaggerBlackListComponent.ImageLoaderProvider(builder.appComponent);
		// Arguments go binding, view, error handler, Application, AppManager; the last three come
		// straight from AppComponent.
		this.blackListPresenterProvider = DoubleCheck.provider(BlackListPresenterFactory.create(blackListRepositoryProvider, blackListLocalProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
	}

	@Override
	public void inject(BlackListActivity activity) {
		injectBlackListActivity(activity);
	}

	public static final class Builder {
		private BlackListModule blackListModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The module is checked first, so a builder with neither input set reports
		 * BlackListModule.
		 */
		public BlackListComponent build() {
			if (blackListModule == null) {
				throw new IllegalStateException(BlackListModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerBlackListComponent(this);
		}

		public Builder blackListModule(BlackListModule blackListModule) {
			// Null throws NullPointerException here, which leaves build() to catch only setters
			// that were skipped.
			this.blackListModule = Preconditions.checkNotNull(blackListModule);
			return this;
		}

		public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Adapter over appComponent.repositoryManager(); it is not cached, and a null result turns
	 * into a NullPointerException with the message shown.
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

	/**
	 * Same adapter for Gson, read by the model factory.
	 */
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

	/**
	 * RxErrorHandler adapter used only by the presenter factory.
	 */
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
	 * Uncached read of appComponent.appManager(), passed to the presenter factory.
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
