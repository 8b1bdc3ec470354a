/*
 * Creates PreviewImageModel instances for Dagger. get resolves an IRepositoryManager from the
 * stored provider and constructs a new model, while the static newInstance builds one from a
 * manager the caller already holds.
 */
package com.bradabex.hongbao.module.common.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewImageModel_Factory implements Factory<PreviewImageModel>
{

	private final Provider<IRepositoryManager> armsProvider;

	public PreviewImageModel_Factory(Provider<IRepositoryManager> armsProvider)
	{
		this.armsProvider = armsProvider;
	}

	public static PreviewImageModel_Factory create( Provider<IRepositoryManager> armsProvider)
	{
		return new PreviewImageModel_Factory( armsProvider );
	}

	public static PreviewImageModel provideInstance( Provider<IRepositoryManager> armsProvider)
	{
		// Nothing is cached: every get call yields a distinct model.
		return new PreviewImageModel( armsProvider.get() );
	}

	public static PreviewImageModel newInstance(IRepositoryManager repositoryManager)
	{
		return new PreviewImageModel( repositoryManager );
	}

	@Override
	public PreviewImageModel get()
	{
		return provideInstance(armsProvider);
	}
}
