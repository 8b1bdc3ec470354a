/*
 * Builds and holds the object graph that gives a BindPhoneActivity two presenters, one over the
 * bind-phone model and one over the captcha model. A Builder collects two modules and the
 * AppComponent, and the constructor runs initialize. initialize chains providers from AppComponent
 * services to the models, then to the module bindings, then to the presenters. Every model,
 * binding and presenter sits behind DoubleCheck, so each is made once per component instance,
 * while the AppComponent adapters re-read their value on every get(). Calls go builder(), the
 * setters, build(), then inject(activity).
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.account.module.CaptchaModelFactory;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.CaptchaViewFactory;
import com.bradabex.hongbao.contract3.AccountBindContract;
import com.bradabex.hongbao.di.provider2.BindPhonePresenterFactory;
import com.bradabex.hongbao.di.provider2.BindPhoneModule;
import com.bradabex.hongbao.di.provider2.BindPhoneServiceFactory;
import com.bradabex.hongbao.module.account.model.CaptchaModel;
import com.bradabex.hongbao.module.account.model.CaptchaModel_Factory;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenterFactory;
import com.bradabex.hongbao.module.mine.model.BindPhoneModel;
import com.bradabex.hongbao.module.mine.model.BindPhoneModelFactory;
import com.bradabex.hongbao.module.mine.presenter.BindPhonePresenter;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivityMembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
	/**
	 * Repository-manager source shared by both model factories; it is uncached, so each model
	 * creation asks AppComponent again.
	 */
	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	private Provider<BindPhoneModel> bindPhoneModelProvider;

	/**
	 * Module binding over the cached BindPhoneModel, exposed as AccountBindContract.Model; it is
	 * the first argument of the bind-phone presenter factory.
	 */
	private Provider<AccountBindContract.Model> phoneRepositoryProvider;

	/**
	 * View binding that comes from the module alone, with no upstream provider.
	 */
	private Provider<AccountBindContract.View2> phoneLocalProvider;

	private DaggerBindPhoneComponent.RxErrorHandlerProvider rxErrorHandlerProvider;

	/**
	 * Supplies the AppComponent's AppManager, the last argument to both presenter factories.
	 */
	private DaggerBindPhoneComponent.ImageLoaderProvider imageLoaderProvider;

	private Provider<BindPhonePresenter> bindPhonePresenterProvider;

	private Provider<CaptchaModel> captchaModelProvider;

	private Provider<CaptchaContract.Model> captchaRepositoryProvider;

	private Provider<CaptchaContract.View2> captchaLocalProvider;

	private Provider<CaptchaPresenter> captchaPresenterProvider;

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Fetching each presenter builds it, with its model and bindings, on the first call and
	 * returns the cached instance afterwards. The bind-phone presenter is set through the shared
	 * base-activity injector and the captcha one through the activity's own injector. Returns the
	 * same activity, so callers may drop the result.
	 */
	@com.google.errorprone.annotations.CanIgnoreReturnValue
	private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
		BindPhoneActivityMembersInjector.injectCaptchaPresenter(instance, captchaPresenterProvider.get());
		return instance;
	}

	/**
	 * Only reached from build(), after all three inputs have been checked, so initialize never
	 * sees a null module or AppComponent.
	 */
	private DaggerBindPhoneComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Field order matters: each create() receives the current value of a field, so moving a line
	 * above the provider it reads would pass null into that factory.
	 */
	private void initialize(final Builder builder) {

		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		// DoubleCheck keeps the first model it gets, so the binding on the next line wraps one
		// BindPhoneModel for the life of this component.
		this.bindPhoneModelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		this.phoneRepositoryProvider = DoubleCheck.provider(BindPhonePresenterFactory.create(builder.bindPhoneModule, bindPhoneModelProvider));
		this.phoneLocalProvider = DoubleCheck.provider(BindPhoneServiceFactory.create(builder.bindPhoneModule));
		this.rxErrorHandlerProvider = new DaggerBindPhoneComponent.RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new DaggerBindPhoneComponent.ImageLoaderProvider(builder.appComponent);
		// Written fully qualified because the provider2 package has a factory with the same simple
		// name, used for the repository binding above.
		this.bindPhonePresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.BindPhonePresenterFactory.create(phoneRepositoryProvider, phoneLocalProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
		// Reads the same three app-level providers as the bind-phone model but has its own
		// DoubleCheck, so the two models are separate objects.
		this.captchaModelProvider = DoubleCheck.provider(CaptchaModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
		this.captchaRepositoryProvider = DoubleCheck.provider(CaptchaModelFactory.create(builder.captchaModule, captchaModelProvider));
		this.captchaLocalProvider = DoubleCheck.provider(CaptchaViewFactory.create(builder.captchaModule));
		// Shares the error-handler, Application and AppManager providers with the bind-phone
		// presenter; only the binding and view providers differ.
		this.captchaPresenterProvider = DoubleCheck.provider(CaptchaPresenterFactory.create(captchaRepositoryProvider, captchaLocalProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
	}

	@Override
	public void inject(BindPhoneActivity activity) {
		injectBindPhoneActivity(activity);
	}

	public static final class Builder {
		private BindPhoneModule bindPhoneModule;

		private CaptchaModule captchaModule;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Checks run in field order, so a builder given only appComponent fails naming
		 * BindPhoneModule, and one given both modules but no AppComponent fails on the last check.
		 */
		public BindPhoneComponent build() {
			if (bindPhoneModule == null) {
				throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
			}
			if (captchaModule == null) {
				throw new IllegalStateException(CaptchaModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerBindPhoneComponent(this);
		}

		public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
			// A null argument throws NullPointerException at once, so the checks in build() only
			// catch a setter that was never called.
			this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
			return this;
		}

		public Builder captchaModule(CaptchaModule captchaModule) {
			this.captchaModule = Preconditions.checkNotNull(captchaModule);
			return this;
		}

		public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Reads the repository manager from AppComponent on every get() with no caching; if
	 * AppComponent returns null, checkNotNull throws NullPointerException with the message given.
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
	 * Same uncached pattern for Gson, consumed only by the two model factories.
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

	/**
	 * Application source, passed to all four model and presenter factories.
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

	/**
	 * Same uncached read for the RxErrorHandler passed to both presenters.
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
