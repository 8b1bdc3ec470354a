/*
 * Sets four fields of an existing RedPacketPresenter: the error handler, application, AppManager
 * and CodeModel. The providers are stored at creation. injectMembers pulls a value from each,
 * applies the first three through static helpers, and writes the CodeModel field itself. Each
 * helper assigns one field and can be called alone.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketPresenter_MembersInjector
		implements MembersInjector<RedPacketPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<AppManager> appManagerProvider;

	private final Provider<CodeModel> codeModelProvider;

	public RedPacketPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
		this.codeModelProvider = codeModelProvider;
	}

	public static MembersInjector<RedPacketPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<CodeModel> codeModelProvider) {
		return new RedPacketPresenter_MembersInjector(
				errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
	}

	/**
	 * Calling this again replaces all four fields with fresh provider values; no field is checked
	 * before it is overwritten.
	 */
	@Override
	public void injectMembers(RedPacketPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
		// Assigning codeModel directly has the same effect as calling injectCodeModel.
		instance.codeModel = codeModelProvider.get();
	}

	/**
	 * On this presenter, the error handler is stored in the field rxErrorHandler.
	 */
	public static void injectErrorHandler(
			RedPacketPresenter instance,
			RxErrorHandler rxErrorHandler) {
		instance.rxErrorHandler = rxErrorHandler;
	}

	public static void injectApplication(
			RedPacketPresenter instance,
			Application application) {
		instance.application = application;
	}

	public static void injectAppManager(
			RedPacketPresenter instance,
			AppManager appManager) {
		instance.appManager = appManager;
	}

	/**
	 * Assigns only codeModel; the other three fields keep whatever they held.
	 */
	public static void injectCodeModel(
			RedPacketPresenter instance,
			CodeModel codeModel) {
		instance.codeModel = codeModel;
	}
}
