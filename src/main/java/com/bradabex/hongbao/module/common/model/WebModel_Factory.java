/*
 * Creates WebModel instances with their fields filled. provideInstance runs the constructor with
 * the IRepositoryManager, which also builds the inner TaskModel, and then sets Gson and
 * Application through WebModel_MembersInjector. get delegates to provideInstance, so each call
 * yields a new model.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel>
{

	private final Provider<IRepositoryManager> armsProvider;

	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public WebModel_Factory( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.armsProvider = armsProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static WebModel_Factory create( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		return new WebModel_Factory( armsProvider, gsonProvider, applicationProvider );
	}

	public static WebModel provideInstance( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		// gson and application are injected only after this returns, so they are still null inside
		// the WebModel constructor.
		WebModel instance = new WebModel( armsProvider.get() );
		WebModel_MembersInjector.injectGson( instance, gsonProvider.get() );
		WebModel_MembersInjector.injectApplication( instance, applicationProvider.get() );
		return instance;
	}

	public static WebModel newInstance(IRepositoryManager repositoryManager)
	{
		// The returned model still lacks gson and application until something injects them.
		return new WebModel( repositoryManager );
	}

	@Override
	public WebModel get()
	{
		return provideInstance(armsProvider, gsonProvider, applicationProvider);
	}
}
