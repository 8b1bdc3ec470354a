/*
 * Builds the object graph that injects a QuestionDetailsActivity with its presenter. A Builder
 * takes a QuestionDetailsModule and the AppComponent, and build() insists on both before calling
 * the constructor. initialize chains AppComponent adapters into QuestionDetailsModel, then into
 * the module's model and view bindings, then into QuestionDetailsPresenter. All but the adapters
 * are wrapped in DoubleCheck, so each object is made on first request and reused by this component
 * afterwards.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.ActivityContract;
import com.bradabex.hongbao.di.provider2.QuestionDetailsModule;
import com.bradabex.hongbao.di.provider2.QuestionDetailsViewFactory;
import com.bradabex.hongbao.module.mine.model.QuestionDetailsModel;
import com.bradabex.hongbao.module.mine.model.QuestionDetailsModelFactory;
import com.bradabex.hongbao.module.mine.presenter.QuestionDetailsPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.QuestionDetailsActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuestionDetailsComponent implements QuestionDetailsComponent {
	/**
	 * Read by the model factory only; not cached, so each model creation reaches AppComponent.
	 */
	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<QuestionDetailsModel> questionDetailsModelProvider;

	/**
	 * Built by the provider2 factory from the module and the cached model, typed as
	 * ActivityContract.Model and passed to the presenter factory first.
	 */
	private Provider<ActivityContract.Model> questionDetailsRepositoryProvider;

	/**
	 * View binding from the module alone.
	 */
	private Provider<ActivityContract.View2> questionDetailsLocalProvider;

	private DaggerQuestionDetailsComponent.RxErrorHandlerProvider rxErrorHandlerProvider;

	private DaggerQuestionDetailsComponent.ImageLoaderProvider imageLoaderProvider;

	/**
	 * Its first get() triggers creation of the model and both bindings.
	 */
	private Provider<QuestionDetailsPresenter> questionDetailsPresenterProvider;

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Stores the presenter through the base-activity injector; a second inject on the same
	 * component reuses the cached presenter.
	 */
	@com.google.errorprone.annotations.CanIgnoreReturnValue
	private QuestionDetailsActivity injectQuestionDetailsActivity(QuestionDetailsActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, questionDetailsPresenterProvider.get());
		return instance;
	}

	/**
	 * Private constructor, reached only from build() once both inputs are set.
	 */
	private DaggerQuestionDetailsComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Keep this order: each create() is handed the field's current value, so a provider referenced
	 * before assignment would arrive as null.
	 */
	private void initialize(final Builder builder) {

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.questionDetailsModelProvider = DoubleCheck.provider(QuestionDetailsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		// Fully qualified because the mine.presenter package has a factory with the same simple
		// name, used for the presenter below.
		this.questionDetailsRepositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.QuestionDetailsPresenterFactory.create(builder.questionDetailsModule, questionDetailsModelProvider));
		this.questionDetailsLocalProvider = DoubleCheck.provider(QuestionDetailsViewFactory.create(builder.questionDetailsModule));
		this.rxErrorHandlerProvider = new DaggerQuestionDetailsComponent.RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new DaggerQuestionDetailsComponent.ImageLoaderProvider(builder.appComponent);
		// Presenter inputs in order: binding, view, error handler, Application, AppManager; the
		// last three are shared AppComponent adapters.
		this.questionDetailsPresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.QuestionDetailsPresenterFactory.create(questionDetailsRepositoryProvider, questionDetailsLocalProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
	}

	@Override
	public void inject(QuestionDetailsActivity activity) {
		injectQuestionDetailsActivity(activity);
	}

	public static final class Builder {
		private QuestionDetailsModule questionDetailsModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Checks follow field order; with nothing set, the message names QuestionDetailsModule.
		 */
		public QuestionDetailsComponent build() {
			if (questionDetailsModule == null) {
				throw new IllegalStateException(QuestionDetailsModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerQuestionDetailsComponent(this);
		}

		public Builder questionDetailsModule(
				QuestionDetailsModule questionDetailsModule) {
			// Null is rejected here with NullPointerException, so build() only detects a setter
			// that was never called.
			this.questionDetailsModule = Preconditions.checkNotNull(questionDetailsModule);
			return this;
		}

		public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Uncached adapter over appComponent.repositoryManager(); a null return raises
	 * NullPointerException with this message.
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
	 * Same adapter pattern for Gson, used by the model factory.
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
	 * RxErrorHandler adapter, passed only to the presenter factory.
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
	 * Uncached read of appComponent.appManager() for the presenter factory.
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
