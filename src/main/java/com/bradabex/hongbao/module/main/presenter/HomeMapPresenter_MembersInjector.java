package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills six fields of an existing HomeMapPresenter. One of those fields, mapPresenter, is itself
 * another presenter.
 */
public final class HomeMapPresenter_MembersInjector
		implements g_2<HomeMapPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<f_2> appManagerProvider;

	private final Provider<MapPresenter> mapPresenterProvider;

	private final Provider<CodeModel> codeModelProvider;

	private final Provider<CommunityDynamicModel> communityDynamicModelProvider;

	public HomeMapPresenter_MembersInjector(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<f_2> appManagerProvider,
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

	public static g_2<HomeMapPresenter> create(
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<f_2> appManagerProvider,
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

	/**
	 * The shared fields are set first, then mapPresenter, codeModel and communityDynamicModel.
	 * Each provider is asked once per call. mapPresenter is whatever mapPresenterProvider returns
	 * at that moment, so two HomeMapPresenters share a MapPresenter only if that provider hands
	 * back the same object.
	 */
	@Override
	public void a(HomeMapPresenter instance) {
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectAppManager(instance, appManagerProvider.get());
		instance.mapPresenter = mapPresenterProvider.get();
		instance.codeModel = codeModelProvider.get();
		instance.communityDynamicModel = communityDynamicModelProvider.get();
	}

	public static void injectErrorHandler(
			HomeMapPresenter instance,
			RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectApplication(
			HomeMapPresenter instance,
			Application application) {
		instance.application = application;
	}

	public static void injectAppManager(
			HomeMapPresenter instance,
			f_2 appManager) {
		instance.appManager = appManager;
	}

	/**
	 * Each static setter does one of the assignments in a(). Callers holding a value can set a
	 * single field without asking the other providers.
	 */
	public static void injectMapPresenter(
			HomeMapPresenter instance,
			MapPresenter mapPresenter) {
		instance.mapPresenter = mapPresenter;
	}

	public static void injectCodeModel(
			HomeMapPresenter instance,
			CodeModel codeModel) {
		instance.codeModel = codeModel;
	}

	public static void injectCommunityDynamicModel(
			HomeMapPresenter instance,
			CommunityDynamicModel communityDynamicModel) {
		instance.communityDynamicModel = communityDynamicModel;
	}
}
