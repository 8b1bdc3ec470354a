/*
 * Builds the object graph that injects a QRCodeActivity with its presenter. A Builder needs a
 * QRCodeModule and the AppComponent, and build() refuses to continue without either. initialize
 * links the providers in order: AppComponent adapters, then QRCodeModel, then the module's model
 * and view bindings, then QRCodePresenter. Everything past the adapters is wrapped in DoubleCheck,
 * so it is built on first use and reused for the life of the component.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.FeedbackContract;
import com.bradabex.hongbao.di.provider2.QRCodeBindingFactory;
import com.bradabex.hongbao.di.provider2.QRCodeModule;
import com.bradabex.hongbao.di.provider2.QRCodeViewFactory;
import com.bradabex.hongbao.module.mine.model.QRCodeModel;
import com.bradabex.hongbao.module.mine.model.QRCodeModelFactory;
import com.bradabex.hongbao.module.mine.presenter.QRCodePresenter;
import com.bradabex.hongbao.module.mine.presenter.QRCodePresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQRCodeComponent implements QRCodeComponent {
	/**
	 * Read by the QR model factory only; every get() goes back to AppComponent.
	 */
	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<QRCodeModel> qrCodeModelProvider;

	/**
	 * Module binding over the cached QRCodeModel, exposed as FeedbackContract.Model and given to
	 * the presenter factory first.
	 */
	private Provider<FeedbackContract.Model> qrCodeRepositoryProvider;

	/**
	 * View binding taken from the module alone.
	 */
	private Provider<FeedbackContract.View2> qrCodeLocalProvider;

	private DaggerQRCodeComponent.RxErrorHandlerProvider rxErrorHandlerProvider;

	private DaggerQRCodeComponent.ImageLoaderProvider imageLoaderProvider;

	/**
	 * Requesting this provider first builds the model and both bindings it depends on.
	 */
	private Provider<QRCodePresenter> qrCodePresenterProvider;

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Sets the presenter through the base-activity injector; repeated calls on one component hand
	 * out the same cached presenter.
	 */
	@com.google.errorprone.annotations.CanIgnoreReturnValue
	private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, qrCodePresenterProvider.get());
		return instance;
	}

	/**
	 * Private, so build() and its null checks are the only way in.
	 */
	private DaggerQRCodeComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Each create() captures the current field value, so the assignments must stay in this
	 * dependency order or a factory would be handed null.
	 */
	private void initialize(final Builder builder) {

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.qrCodeModelProvider = DoubleCheck.provider(QRCodeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		// Because the model provider caches, this binding always wraps one QRCodeModel per
		// component.
		this.qrCodeRepositoryProvider = DoubleCheck.provider(QRCodeBindingFactory.create(builder.qrCodeModule, qrCodeModelProvider));
		this.qrCodeLocalProvider = DoubleCheck.provider(QRCodeViewFactory.create(builder.qrCodeModule));
		this.rxErrorHandlerProvider = new DaggerQRCodeComponent.RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new DaggerQRCodeComponent.ImageLoaderProvider(builder.appComponent);
		// Presenter inputs in order: binding, view, error handler, Application, AppManager.
		this.qrCodePresenterProvider = DoubleCheck.provider(QRCodePresenterFactory.create(qrCodeRepositoryProvider, qrCodeLocalProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
	}

	@Override
	public void inject(QRCodeActivity activity) {
		injectQRCodeActivity(activity);
	}

	public static final class Builder {
		private QRCodeModule qrCodeModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Missing inputs are reported in field order; a builder given only appComponent fails
		 * naming QRCodeModule.
		 */
		public QRCodeComponent build() {
			if (qrCodeModule == null) {
				throw new IllegalStateException(QRCodeModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerQRCodeComponent(this);
		}

		public Builder qrCodeModule(QRCodeModule qrCodeModule) {
			// A null argument fails immediately with NullPointerException, so build() only sees
			// unset fields.
			this.qrCodeModule = Preconditions.checkNotNull(qrCodeModule);
			return this;
		}

		public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Uncached adapter over appComponent.repositoryManager(); a null return becomes a
	 * NullPointerException carrying this message.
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

	/**
	 * Application adapter shared by the model and presenter factories.
	 */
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
