/*
 * Builds and injects the two presenters that FeedRenewActivity needs, one wired from
 * FeedRenewModule and one from MapModule, with shared services pulled from an AppComponent. A
 * caller gets a builder from newBuilder, supplies all three inputs, and build runs initialize,
 * which links factories and providers into a graph without creating any object yet. Calling inject
 * then asks each presenter provider for its value, which builds the models, contract objects and
 * presenter on first use. Most links are wrapped in DoubleCheck, so one component instance hands
 * out the same object for a binding on every later call.
 */
package com.bradabex.hongbao.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.contract.RedPacketContract;
import com.bradabex.hongbao.di.feed.FeedRenewFactory;
import com.bradabex.hongbao.di.feed.FeedRenewModule;
import com.bradabex.hongbao.di.feed.FeedRenewRepoFactory;
import com.bradabex.hongbao.di.feed.MapModule;
import com.bradabex.hongbao.di.feed.NewFeedFactory;
import com.bradabex.hongbao.di.feed.NewFeedRepoFactory;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.common.model.UploadModel_Factory;
import com.bradabex.hongbao.module.feed.model.FeedRenewModel;
import com.bradabex.hongbao.module.feed.model.FeedRenewModelFactory;
import com.bradabex.hongbao.module.feed.model.NewFeedModel;
import com.bradabex.hongbao.module.feed.model.NewFeedModelFactory;
import com.bradabex.hongbao.module.feed.presenter.FeedRenewPresenter;
import com.bradabex.hongbao.module.feed.presenter.FeedRenewPresenterFactory;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter_Factory;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity_MembersInjector;
import com.bradabex.hongbao.module.main.model.MapModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedRenewComponentImpl implements FeedRenewComponent {

	/**
	 * Reads the repository manager from the AppComponent on every get, with no caching of its own;
	 * the Gson, Application, error-handler and app-manager wrappers below work the same way.
	 */
	private FeedRenewRepositoryManagerProvider repositoryManagerProvider;

	private FeedRenewGsonProvider gsonProvider;

	private FeedRenewApplicationProvider applicationProvider;

	/**
	 * Not wrapped in DoubleCheck, so this component adds no caching for it; it is passed into the
	 * NewFeedModel factory.
	 */
	private MapModelFactory mapModelBinding;

	private Provider<FeedRenewModel> feedRenewModelProvider;

	private Provider<RedPacketContract.Model> feedRenewContractModelProvider;

	private Provider<RedPacketContract.Presenter> feedRenewContractViewProvider;

	private Provider<UploadModel> uploadModelProvider;

	private Provider<NewFeedModel> newFeedModelProvider;

	private Provider<RechargeContract.Model> newFeedContractModelProvider;

	private Provider<RechargeContract.View2> newFeedContractViewProvider;

	private FeedRenewRxErrorHandlerProvider rxErrorHandlerProvider;

	private FeedRenewAppManagerProvider appManagerProvider;

	private Provider<FeedRenewPresenter> feedRenewPresenterProvider;

	private Provider<NewFeedPresenter> newFeedPresenterProvider;

	private FeedRenewComponentImpl(FeedRenewComponentImpl.FeedRenewComponentBuilder builder) {

		initialize(builder);
	}

	public static FeedRenewComponentImpl.FeedRenewComponentBuilder newBuilder() {

		return new FeedRenewComponentImpl.FeedRenewComponentBuilder();
	}

	/**
	 * Order matters: each factory receives provider objects, so every provider passed in must
	 * already be assigned, or the factory would capture null. Nothing is constructed here;
	 * DoubleCheck delays creation until the first get.
	 */
	private void initialize(final FeedRenewComponentImpl.FeedRenewComponentBuilder builder) {

		this.repositoryManagerProvider = new FeedRenewRepositoryManagerProvider(builder.appComponent);

		this.gsonProvider = new FeedRenewGsonProvider(builder.appComponent);

		this.applicationProvider = new FeedRenewApplicationProvider(builder.appComponent);

		// The repository manager, Gson and Application wrappers are reused by the FeedRenewModel,
		// UploadModel, MapModelFactory and NewFeedModel bindings, so all of them read the same
		// AppComponent.
		this.feedRenewModelProvider = DoubleCheck.provider(FeedRenewModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

		// Needs feedRenewModelProvider from the line above; the factory takes the module and that
		// provider to supply the RedPacketContract.Model binding.
		this.feedRenewContractModelProvider = DoubleCheck.provider(FeedRenewFactory.create(builder.feedRenewModule, feedRenewModelProvider));

		this.feedRenewContractViewProvider = DoubleCheck.provider(FeedRenewRepoFactory.create(builder.feedRenewModule));

		this.rxErrorHandlerProvider = new FeedRenewRxErrorHandlerProvider(builder.appComponent);

		this.appManagerProvider = new FeedRenewAppManagerProvider(builder.appComponent);

		// The error-handler and app-manager wrappers are assigned just above because this
		// presenter factory consumes them; the NewFeedPresenter below reuses the same wrappers.
		this.feedRenewPresenterProvider = DoubleCheck.provider(FeedRenewPresenterFactory.create(feedRenewContractModelProvider, feedRenewContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));

		this.uploadModelProvider = DoubleCheck.provider(UploadModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

		this.mapModelBinding = MapModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);

		// Takes the cached uploadModelProvider and the uncached mapModelBinding, so both must be
		// assigned first.
		this.newFeedModelProvider = DoubleCheck.provider(NewFeedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider, mapModelBinding));

		// builder.feedModule holds the MapModule; both RechargeContract bindings come from it.
		this.newFeedContractModelProvider = DoubleCheck.provider(NewFeedFactory.create(builder.feedModule, newFeedModelProvider));

		this.newFeedContractViewProvider = DoubleCheck.provider(NewFeedRepoFactory.create(builder.feedModule));

		this.newFeedPresenterProvider = DoubleCheck.provider(NewFeedPresenter_Factory.create(newFeedContractModelProvider, newFeedContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
	}

	@Override
	public void inject(FeedRenewActivity activity) {

		injectFeedRenewActivity(activity);
	}

	@CanIgnoreReturnValue
	private FeedRenewActivity injectFeedRenewActivity(FeedRenewActivity instance) {

		// The first get on each provider builds the whole chain behind it, from the AppComponent
		// services up to the presenter; a null from any AppComponent method stops it with a
		// NullPointerException.
		BaseActivityMembersInjector.injectPresenter(instance, feedRenewPresenterProvider.get());
		// Set after the presenter on the base activity type; both presenters draw on the same
		// AppComponent wrappers.
		FeedRenewActivity_MembersInjector.injectNewFeedPresenter(instance, newFeedPresenterProvider.get());
		return instance;
	}

	/**
	 * Adapts one AppComponent method to the Provider interface so the factories can take it; it
	 * holds only the component reference.
	 */
	private static class FeedRenewRepositoryManagerProvider implements Provider<IRepositoryManager> {

		private final AppComponent appComponent;

		FeedRenewRepositoryManagerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {

			// checkNotNull throws a NullPointerException carrying this message if
			// repositoryManager returns null, instead of passing null into a model.
			return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FeedRenewGsonProvider implements Provider<Gson> {

		private final AppComponent appComponent;

		FeedRenewGsonProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {

			return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FeedRenewApplicationProvider implements Provider<Application> {

		private final AppComponent appComponent;

		FeedRenewApplicationProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Application get() {

			return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FeedRenewRxErrorHandlerProvider implements Provider<RxErrorHandler> {

		private final AppComponent appComponent;

		FeedRenewRxErrorHandlerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {

			return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FeedRenewAppManagerProvider implements Provider<AppManager> {

		private final AppComponent appComponent;

		FeedRenewAppManagerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {

			return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Collects the three inputs build needs; each setter rejects null at once, and a setter called
	 * twice keeps the last value.
	 */
	public static final class FeedRenewComponentBuilder {

		private FeedRenewModule feedRenewModule;

		/**
		 * Holds the MapModule that initialize hands to NewFeedFactory and NewFeedRepoFactory.
		 */
		private MapModule feedModule;

		private AppComponent appComponent;

		private FeedRenewComponentBuilder() {
		}

		public FeedRenewComponentImpl.FeedRenewComponentBuilder feedRenewModule(FeedRenewModule feedRenewModule) {

			this.feedRenewModule = checkNotNull(feedRenewModule);
			return this;
		}

		public FeedRenewComponentImpl.FeedRenewComponentBuilder feedModule(MapModule feedModule) {

			this.feedModule = checkNotNull(feedModule);
			return this;
		}

		public FeedRenewComponentImpl.FeedRenewComponentBuilder appComponent(AppComponent appComponent) {

			this.appComponent = checkNotNull(appComponent);
			return this;
		}

		/**
		 * Checks in the order feedRenewModule, feedModule, appComponent and reports only the first
		 * one missing; for example, a builder given only appComponent fails naming
		 * FeedRenewModule.
		 */
		public FeedRenewComponent build() {

			if (feedRenewModule == null) {
				throw new IllegalStateException(FeedRenewModule.class.getCanonicalName() + " must be set");
			}
			if (feedModule == null) {
				throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			// The builder itself is handed over and its references are passed into factories
			// during construction, so later setter calls on this builder do not affect the
			// component already built.
			return new FeedRenewComponentImpl(this);
		}
	}
}
