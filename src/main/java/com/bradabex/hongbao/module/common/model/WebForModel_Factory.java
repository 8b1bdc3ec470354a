/*
 * Produces WebForModel instances. provideInstance constructs the model from an IRepositoryManager
 * and then injects Gson and Application through WebForModel_MembersInjector's static setters. get
 * repeats this for each request, returning a fresh model every time, while newInstance only runs
 * the constructor.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebForModel_Factory implements Factory<WebForModel>
{

	private final Provider<IRepositoryManager> armsProvider;

	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public WebForModel_Factory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.armsProvider = armsProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static WebForModel_Factory create( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		return new WebForModel_Factory( armsProvider, gsonProvider, applicationProvider );
	}

	public static WebForModel provideInstance( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		// Construction comes before field injection, so gson and application are still null while
		// the WebForModel constructor runs.
		WebForModel instance = new WebForModel( armsProvider.get() );
		WebForModel_MembersInjector.injectGson( instance, gsonProvider.get() );
		WebForModel_MembersInjector.injectApplication( instance, applicationProvider.get() );
		return instance;
	}

	public static WebForModel newInstance(IRepositoryManager repositoryManager)
	{
		// This path leaves gson and application unset; a caller using it must inject them
		// separately.
		return new WebForModel( repositoryManager );
	}

	@Override
	public WebForModel get()
	{
		return provideInstance(armsProvider, gsonProvider, applicationProvider);
	}
}
