/*
 * Completes an existing SmallVideoPresenter by setting mErrorHandler, mApplication, mAppManager
 * and mCodeModel from four providers. injectMembers calls get once on each provider, in that
 * order. It writes the first three fields through the static helpers and mCodeModel directly. Each
 * helper sets one field and may be called separately.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallVideoPresenter_MembersInjector
		implements MembersInjector<SmallVideoPresenter> {
	/**
	 * The providers are kept for the life of the injector; values are fetched only inside
	 * injectMembers.
	 */
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<AppManager> appManagerProvider;

	private final Provider<CodeModel> codeModelProvider;

	public SmallVideoPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
		this.codeModelProvider = codeModelProvider;
	}

	public static MembersInjector<SmallVideoPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		return new SmallVideoPresenter_MembersInjector(
				errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
	}

	/**
	 * Nothing is checked before assignment, so a repeated call overwrites all four fields with new
	 * provider values.
	 */
	@Override
	public void injectMembers(SmallVideoPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
		// Has the same effect as injectCodeModel; both write mCodeModel.
		instance.mCodeModel = codeModelProvider.get();
	}

	public static void injectErrorHandler(
			SmallVideoPresenter instance,
			RxErrorHandler rxErrorHandler) {
		instance.mErrorHandler = rxErrorHandler;
	}

	public static void injectApplication(
			SmallVideoPresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectAppManager(
			SmallVideoPresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}

	/**
	 * Sets only mCodeModel and leaves the other three fields as they are.
	 */
	public static void injectCodeModel(
			SmallVideoPresenter instance, CodeModel codeModel) {
		instance.mCodeModel = codeModel;
	}
}
