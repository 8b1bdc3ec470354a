package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills four fields of an existing DividendPresenter. Construction happens elsewhere.
 */
public final class DividendPresenter_MembersInjector
		implements g_2<DividendPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<f_2> appManagerProvider;

	private final Provider<CodeModel> codeModelProvider;

	public DividendPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<f_2> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
		this.codeModelProvider = codeModelProvider;
	}

	public static g_2<DividendPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<f_2> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		return new DividendPresenter_MembersInjector(
				errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
	}

	/**
	 * Every provider is asked once per call, in the order written. Repeating the call replaces all
	 * four fields.
	 */
	@Override
	public void a(DividendPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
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
			f_2 appManager) {
		instance.appManager = appManager;
	}

	/**
	 * Same single assignment that a() does for codeModel, for callers that resolved the value
	 * themselves.
	 */
	public static void injectCodeModel(
			DividendPresenter instance,
			CodeModel codeModel) {
		instance.codeModel = codeModel;
	}
}
