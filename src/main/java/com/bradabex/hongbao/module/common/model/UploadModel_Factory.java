/*
 * Builds fully injected UploadModel instances. provideInstance constructs the model from the
 * IRepositoryManager provider and then sets its Gson and Application fields through
 * UploadModel_MembersInjector. get runs that on every call, so each call yields a new model, while
 * newInstance skips the field step.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadModel_Factory implements Factory<UploadModel>
{

	private final Provider<IRepositoryManager> armsProvider;

	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public UploadModel_Factory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.armsProvider = armsProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static UploadModel_Factory create( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		return new UploadModel_Factory( armsProvider, gsonProvider, applicationProvider );
	}

	public static UploadModel provideInstance( Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		// The fields are set only after the constructor returns, so UploadModel's constructor
		// cannot rely on gson or application.
		UploadModel instance = new UploadModel( armsProvider.get() );
		UploadModel_MembersInjector.injectGson( instance, gsonProvider.get() );
		UploadModel_MembersInjector.injectApplication( instance, applicationProvider.get() );
		return instance;
	}

	public static UploadModel newInstance(IRepositoryManager repositoryManager)
	{
		// Models made here keep gson and application null until they are injected separately.
		return new UploadModel( repositoryManager );
	}

	@Override
	public UploadModel get()
	{
		return provideInstance(armsProvider, gsonProvider, applicationProvider);
	}
}
