/*
 * Sets the four injectable fields of an existing DividendPresenter from javax.inject providers.
 * The providers are stored by create or the constructor. injectMembers asks each one for a value
 * in turn and writes it into the presenter: the first three go through the static helpers, and the
 * CodeModel is a direct field write. Each static helper sets just one field and can be used on its
 * own.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DividendPresenter_MembersInjector
		implements MembersInjector<DividendPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<AppManager> appManagerProvider;

	private final Provider<CodeModel> codeModelProvider;

	public DividendPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
		this.codeModelProvider = codeModelProvider;
	}

	public static MembersInjector<DividendPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		return new DividendPresenter_MembersInjector(
				errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
	}

	@Override
	public void injectMembers(DividendPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
		// The CodeModel is written directly rather than through injectCodeModel; both assign the
		// same codeModel field, so the result is identical.
		instance.codeModel = codeModelProvider.get();
	}

	public static void injectErrorHandler(
			DividendPresenter instance,
			RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectApplication(
			DividendPresenter instance,
			Application application) {
		instance.application = application;
	}

	public static void injectAppManager(
			DividendPresenter instance,
			AppManager appManager) {
		instance.appManager = appManager;
	}

	/**
	 * Writes the same codeModel field that injectMembers sets, for callers that need to set it
	 * alone.
	 */
	public static void injectCodeModel(
			DividendPresenter instance,
			CodeModel codeModel) {
		instance.codeModel = codeModel;
	}
}
