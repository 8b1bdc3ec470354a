/*
 * Builds and injects the SearchLocationPresenter for SearchLocationActivity, using
 * SearchLocationModule for the LocationContract bindings and an AppComponent for shared services.
 * A builder from newBuilder must receive both inputs before build; construction runs initialize,
 * which connects factories and providers without creating objects. When inject runs, the presenter
 * provider's first get creates SearchLocationModel, the two contract objects and the presenter in
 * dependency order. Each of these is held by a DoubleCheck, so one component gives the same
 * instances on every call.
 */
package com.bradabex.hongbao.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract.LocationContract;
import com.bradabex.hongbao.di.feed.SearchLocationFactory;
import com.bradabex.hongbao.di.feed.SearchLocationModule;
import com.bradabex.hongbao.di.feed.SearchLocationRepoFactory;
import com.bradabex.hongbao.module.feed.model.SearchLocationModel;
import com.bradabex.hongbao.module.feed.model.SearchLocationModelFactory;
import com.bradabex.hongbao.module.feed.presenter.SearchLocationPresenter;
import com.bradabex.hongbao.module.feed.presenter.SearchLocationPresenter_Factory;
import com.bradabex.hongbao.module.feed.ui.activity.SearchLocationActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLocationComponentImpl implements SearchLocationComponent {

	/**
	 * Looks up the repository manager through the AppComponent on every get, with no cache; the
	 * Gson, Application, error-handler and app-manager wrappers do likewise.
	 */
	private SearchLocationRepositoryManagerProvider repositoryManagerProvider;

	private SearchLocationGsonProvider gsonProvider;

	private SearchLocationApplicationProvider applicationProvider;

	/**
	 * Cached per component by DoubleCheck; its factory takes the repository manager, Gson and
	 * Application wrappers.
	 */
	private Provider<SearchLocationModel> searchLocationModelProvider;

	private Provider<LocationContract.Model> searchLocationContractModelProvider;

	private Provider<LocationContract.View2> searchLocationContractViewProvider;

	private SearchLocationRxErrorHandlerProvider rxErrorHandlerProvider;

	private SearchLocationAppManagerProvider appManagerProvider;

	private Provider<SearchLocationPresenter> searchLocationPresenterProvider;

	private SearchLocationComponentImpl(SearchLocationComponentImpl.SearchLocationComponentBuilder builder) {

		initialize(builder);
	}

	public static SearchLocationComponentImpl.SearchLocationComponentBuilder newBuilder() {

		return new SearchLocationComponentImpl.SearchLocationComponentBuilder();
	}

	/**
	 * Each factory is given provider objects, not values, so every provider must be assigned
	 * before it is passed on, or the factory would keep a null reference.
	 */
	private void initialize(final SearchLocationComponentImpl.SearchLocationComponentBuilder builder) {

		this.repositoryManagerProvider = new SearchLocationRepositoryManagerProvider(builder.appComponent);

		this.gsonProvider = new SearchLocationGsonProvider(builder.appComponent);

		this.applicationProvider = new SearchLocationApplicationProvider(builder.appComponent);

		this.searchLocationModelProvider = DoubleCheck.provider(SearchLocationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

		// Takes the module and the model provider assigned just above to supply
		// LocationContract.Model.
		this.searchLocationContractModelProvider = DoubleCheck.provider(SearchLocationFactory.create(builder.searchLocationModule, searchLocationModelProvider));

		// Supplied from the module alone, with no other provider.
		this.searchLocationContractViewProvider = DoubleCheck.provider(SearchLocationRepoFactory.create(builder.searchLocationModule));

		this.rxErrorHandlerProvider = new SearchLocationRxErrorHandlerProvider(builder.appComponent);

		this.appManagerProvider = new SearchLocationAppManagerProvider(builder.appComponent);

		// Assigned last because it needs both contract providers, the error handler, the
		// Application and the app manager.
		this.searchLocationPresenterProvider = DoubleCheck.provider(SearchLocationPresenter_Factory.create(searchLocationContractModelProvider, searchLocationContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
	}

	@Override
	public void inject(SearchLocationActivity activity) {

		injectSearchLocationActivity(activity);
	}

	@CanIgnoreReturnValue
	private SearchLocationActivity injectSearchLocationActivity(SearchLocationActivity instance) {

		// The first get builds the model, contract objects and presenter; injecting again through
		// this component reuses the same presenter. A null from an AppComponent accessor raises a
		// NullPointerException here.
		BaseActivityMembersInjector.injectPresenter(instance, searchLocationPresenterProvider.get());
		return instance;
	}

	/**
	 * Turns AppComponent.repositoryManager into a Provider, keeping only the component reference.
	 */
	private static class SearchLocationRepositoryManagerProvider implements Provider<IRepositoryManager> {

		private final AppComponent appComponent;

		SearchLocationRepositoryManagerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {

			// Throws a NullPointerException with this message if the AppComponent hands back null.
			return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SearchLocationGsonProvider implements Provider<Gson> {

		private final AppComponent appComponent;

		SearchLocationGsonProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {

			return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SearchLocationApplicationProvider implements Provider<Application> {

		private final AppComponent appComponent;

		SearchLocationApplicationProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Application get() {

			return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SearchLocationRxErrorHandlerProvider implements Provider<RxErrorHandler> {

		private final AppComponent appComponent;

		SearchLocationRxErrorHandlerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {

			return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SearchLocationAppManagerProvider implements Provider<AppManager> {

		private final AppComponent appComponent;

		SearchLocationAppManagerProvider(AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {

			return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Holds the module and AppComponent until build; each setter rejects null immediately and a
	 * second call replaces the first value.
	 */
	public static final class SearchLocationComponentBuilder {

		private SearchLocationModule searchLocationModule;

		private AppComponent appComponent;

		private SearchLocationComponentBuilder() {
		}

		public SearchLocationComponentImpl.SearchLocationComponentBuilder searchLocationModule(SearchLocationModule searchLocationModule) {

			this.searchLocationModule = checkNotNull(searchLocationModule);
			return this;
		}

		public SearchLocationComponentImpl.SearchLocationComponentBuilder appComponent(AppComponent appComponent) {

			this.appComponent = checkNotNull(appComponent);
			return this;
		}

		/**
		 * SearchLocationModule is checked first, so a builder missing both inputs reports
		 * SearchLocationModule, not AppComponent.
		 */
		public SearchLocationComponent build() {

			if (searchLocationModule == null) {
				throw new IllegalStateException(SearchLocationModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			// The builder's references are passed into factories during construction, so changing
			// the builder afterwards does not alter this component.
			return new SearchLocationComponentImpl(this);
		}
	}
}
