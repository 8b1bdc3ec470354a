/*
 * Populates six fields of an existing HomeMapPresenter: the error handler, application and
 * AppManager, plus a MapPresenter, CodeModel and CommunityDynamicModel. The providers are stored
 * at creation and read again on every injectMembers call, so injecting two presenters asks each
 * provider twice. injectMembers writes the first three fields through the static helpers and the
 * last three directly. Each static helper can also be used alone to set one field.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMapPresenter_MembersInjector
		implements MembersInjector<HomeMapPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<AppManager> appManagerProvider;

	/**
	 * Supplies another presenter that HomeMapPresenter holds in its mMapPresenter field.
	 */
	private final Provider<MapPresenter> mapPresenterProvider;

	private final Provider<CodeModel> codeModelProvider;

	private final Provider<CommunityDynamicModel> communityDynamicModelProvider;

	/**
	 * Only stores the six providers; nothing is fetched until injectMembers runs.
	 */
	public HomeMapPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<MapPresenter> mapPresenterProvider,
			Provider<CodeModel> codeModelProvider,
			Provider<CommunityDynamicModel> communityDynamicModelProvider) {
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
		this.mapPresenterProvider = mapPresenterProvider;
		this.codeModelProvider = codeModelProvider;
		this.communityDynamicModelProvider = communityDynamicModelProvider;
	}

	public static MembersInjector<HomeMapPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<AppManager> appManagerProvider,
			Provider<MapPresenter> mapPresenterProvider,
			Provider<CodeModel> codeModelProvider,
			Provider<CommunityDynamicModel> communityDynamicModelProvider) {
		return new HomeMapPresenter_MembersInjector(
				errorHandlerProvider,
				applicationProvider,
				appManagerProvider,
				mapPresenterProvider,
				codeModelProvider,
				communityDynamicModelProvider);
	}

	@Override
	public void injectMembers(HomeMapPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
		// These three fields are assigned directly; the matching inject helpers below write the
		// same fields.
		instance.mMapPresenter = mapPresenterProvider.get();
		instance.mCodeModel = codeModelProvider.get();
		instance.mCommunityDynamicModel = communityDynamicModelProvider.get();
	}

	public static void injectErrorHandler(
			HomeMapPresenter instance,
			RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}

	public static void injectApplication(
			HomeMapPresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectAppManager(
			HomeMapPresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}

	/**
	 * Sets mMapPresenter alone, without touching the other fields.
	 */
	public static void injectMapPresenter(
			HomeMapPresenter instance,
			MapPresenter mapPresenter) {
		instance.mMapPresenter = mapPresenter;
	}

	public static void injectCodeModel(
			HomeMapPresenter instance,
			CodeModel codeModel) {
		instance.mCodeModel = codeModel;
	}

	public static void injectCommunityDynamicModel(
			HomeMapPresenter instance,
			CommunityDynamicModel communityDynamicModel) {
		instance.mCommunityDynamicModel = communityDynamicModel;
	}
}
