/*
 * Builds the NewFeedPresenter for NewFeedActivity from a MapModule plus shared services read from
 * an AppComponent. newBuilder returns a builder that must receive both inputs; build then calls
 * initialize, which only links factories and providers together. inject asks the presenter
 * provider for its value, and the first such call creates the upload and map-backed models, the
 * NewFeedModel, the RechargeContract objects and the presenter. DoubleCheck wrappers keep one
 * object per binding for the life of this component.
 */
package com.bradabex.hongbao.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.di.feed.MapModule;
import com.bradabex.hongbao.di.feed.NewFeedFactory;
import com.bradabex.hongbao.di.feed.NewFeedRepoFactory;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.common.model.UploadModel_Factory;
import com.bradabex.hongbao.module.feed.model.NewFeedModel;
import com.bradabex.hongbao.module.feed.model.NewFeedModelFactory;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter_Factory;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;
import com.bradabex.hongbao.module.main.model.MapModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewFeedComponentImpl implements NewFeedComponent {

	/**
	 * Reads the repository manager from the AppComponent on each get without caching; the four
	 * other AppComponent wrappers follow the same pattern.
	 */
	private NewFeedRepositoryManagerProvider repositoryManagerProvider;

	private NewFeedGsonProvider gsonProvider;

	private NewFeedApplicationProvider applicationProvider;

	/**
	 * Left without a DoubleCheck wrapper, unlike the other model bindings, so this component
	 * caches nothing for it.
	 */
	private MapModelFactory mapModelBinding;

	private Provider<UploadModel> uploadModelProvider;

	private Provider<NewFeedModel> newFeedModelProvider;

	private Provider<RechargeContract.Model> newFeedContractModelProvider;

	private Provider<RechargeContract.View2> newFeedContractViewProvider;

	private NewFeedRxErrorHandlerProvider rxErrorHandlerProvider;

	private NewFeedAppManagerProvider appManagerProvider;

	private Provider<NewFeedPresenter> newFeedPresenterProvider;

	private NewFeedComponentImpl(NewFeedComponentImpl.NewFeedComponentBuilder builder) {

		initialize(builder);
	}

	public static NewFeedComponentImpl.NewFeedComponentBuilder newBuilder() {

		return new NewFeedComponentImpl.NewFeedComponentBuilder();
	}

	/**
	 * Factories capture the provider objects they are given, so each provider has to be assigned
	 * before the line that passes it on; no model or presenter is built here.
	 */
	private void initialize(final NewFeedComponentImpl.NewFeedComponentBuilder builder) {

		this.repositoryManagerProvider = new NewFeedRepositoryManagerProvider(builder.appComponent);

		this.gsonProvider = new NewFeedGsonProvider(builder.appComponent);

		this.applicationProvider = new NewFeedApplicationProvider(builder.appComponent);

		// The three AppComponent wrappers above feed UploadModel, MapModelFactory and NewFeedModel
		// alike.
		this.uploadModelProvider = DoubleCheck.provider(UploadModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

		this.mapModelBinding = MapModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);

		// Depends on both uploadModelProvider and mapModelBinding, which is why those two come
		// first.
		this.newFeedModelProvider = DoubleCheck.provider(NewFeedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider, mapModelBinding));

		// Both RechargeContract bindings are supplied through the MapModule stored as feedModule.
		this.newFeedContractModelProvider = DoubleCheck.provider(NewFeedFactory.create(builder.feedModule, newFeedModelProvider));

		this.newFeedContractViewProvider = DoubleCheck.provider(NewFeedRepoFactory.create(builder.feedModule));

		this.rxErrorHandlerProvider = new NewFeedRxErrorHandlerProvider(builder.appComponent);

		this.appManagerProvider = new NewFeedAppManagerProvider(builder.appComponent);

		// Last in the chain, since it consumes the two contract providers and the error-handler
		// and app-manager wrappers assigned above.
		this.newFeedPresenterProvider = DoubleCheck.provider(NewFeedPresenter_Factory.create(newFeedContractModelProvider, newFeedContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
	}

	@Override
	public void inject(NewFeedActivity activity) {

		injectNewFeedActivity(activity);
	}

	@CanIgnoreReturnValue
	private NewFeedActivity injectNewFeedActivity(NewFeedActivity instance) {

		// The first get builds the entire chain; later injections through this same component
		// receive the same presenter, because the provider is a DoubleCheck. A null from any
		// AppComponent accessor ends this with a NullPointerException.
		BaseActivityMembersInjector.injectPresenter(instance, newFeedPresenterProvider.get());
		return instance;
	}

	/**
	 * Bridges the AppComponent's repositoryManager method into a Provider that the factories
	 * accept.
	 */
	private static class NewFeedRepositoryManagerProvider implements Provider<IRepositoryManager> {

		private final AppComponent appComponent;

		NewFeedRepositoryManagerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {

			// Fails with a NullPointerException carrying this message when the AppComponent
			// returns null.
			return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NewFeedGsonProvider implements Provider<Gson> {

		private final AppComponent appComponent;

		NewFeedGsonProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {

			return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NewFeedApplicationProvider implements Provider<Application> {

		private final AppComponent appComponent;

		NewFeedApplicationProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Application get() {

			return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NewFeedRxErrorHandlerProvider implements Provider<RxErrorHandler> {

		private final AppComponent appComponent;

		NewFeedRxErrorHandlerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {

			return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NewFeedAppManagerProvider implements Provider<AppManager> {

		private final AppComponent appComponent;

		NewFeedAppManagerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {

			return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Gathers the MapModule and AppComponent; setters throw a NullPointerException for null, and
	 * repeated calls overwrite the earlier value.
	 */
	public static final class NewFeedComponentBuilder {

		private MapModule feedModule;

		private AppComponent appComponent;

		private NewFeedComponentBuilder() {
		}

		public NewFeedComponentImpl.NewFeedComponentBuilder feedModule(MapModule feedModule) {

			this.feedModule = checkNotNull(feedModule);
			return this;
		}

		public NewFeedComponentImpl.NewFeedComponentBuilder appComponent(AppComponent appComponent) {

			this.appComponent = checkNotNull(appComponent);
			return this;
		}

		/**
		 * MapModule is checked before AppComponent, so an empty builder fails with a message
		 * naming MapModule.
		 */
		public NewFeedComponent build() {

			if (feedModule == null) {
				throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			// Module and component references are read from the builder during construction, so
			// later setter calls on this builder leave the new component unchanged.
			return new NewFeedComponentImpl(this);
		}
	}
}
