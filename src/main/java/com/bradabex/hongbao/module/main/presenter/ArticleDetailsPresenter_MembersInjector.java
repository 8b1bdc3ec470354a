/*
 * Fills the injectable fields of an already constructed ArticleDetailsPresenter from three
 * javax.inject providers. create or the constructor stores the providers. injectMembers then pulls
 * a value from each and hands it to the static inject helpers, which write straight into the
 * presenter's fields. Each static helper can also be called alone to set a single field.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailsPresenter_MembersInjector
		implements MembersInjector<ArticleDetailsPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<AppManager> appManagerProvider;

	public ArticleDetailsPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static MembersInjector<ArticleDetailsPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider) {
		return new ArticleDetailsPresenter_MembersInjector(
				errorHandlerProvider, applicationProvider, appManagerProvider);
	}

	@Override
	public void injectMembers(ArticleDetailsPresenter instance) {
		// The error handler is set twice: first through the BaseListPresenterMembersInjector
		// helper, then through this class's own helper. Each call asks the provider separately, so
		// an unscoped binding may hand out two different instances.
		BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
	}

	public static void injectErrorHandler(
			ArticleDetailsPresenter instance,
			RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectApplication(
			ArticleDetailsPresenter instance,
			Application application) {
		instance.application = application;
	}

	/**
	 * The AppManager value is stored in the presenter field named imageLoader.
	 */
	public static void injectAppManager(
			ArticleDetailsPresenter instance,
			AppManager imageLoader) {
		instance.imageLoader = imageLoader;
	}
}
