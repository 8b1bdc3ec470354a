package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing SmallVideoPresenter. The constructor arguments are left as they
 * are.
 */
public final class SmallVideoPresenter_MembersInjector
		implements g_2<SmallVideoPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<f_2> appManagerProvider;

	private final Provider<CodeModel> codeModelProvider;

	public SmallVideoPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<f_2> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
		this.codeModelProvider = codeModelProvider;
	}

	public static g_2<SmallVideoPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<f_2> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		return new SmallVideoPresenter_MembersInjector(
				errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
	}

	/**
	 * Order is error handler, application, appManager, codeModel. Each provider is asked once per
	 * call, and a second call replaces the earlier values.
	 */
	@Override
	public void a(SmallVideoPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
		instance.codeModel = codeModelProvider.get();
	}

	public static void injectErrorHandler(
			SmallVideoPresenter instance,
			RxErrorHandler rxErrorHandler) {
		instance.rxErrorHandler = rxErrorHandler;
	}

	public static void injectApplication(
			SmallVideoPresenter instance,
			Application application) {
		instance.application = application;
	}

	public static void injectAppManager(
			SmallVideoPresenter instance,
			f_2 appManager) {
		instance.appManager = appManager;
	}

	/**
	 * Does the same assignment that a() makes inline for codeModel, for callers holding the value
	 * already.
	 */
	public static void injectCodeModel(
			SmallVideoPresenter instance, CodeModel codeModel) {
		instance.codeModel = codeModel;
	}
}
