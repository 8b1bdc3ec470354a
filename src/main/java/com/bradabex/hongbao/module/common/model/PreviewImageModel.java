/*
 * Acts as the ActivityContract model with no behaviour beyond BaseModel. It is constructed from an
 * IRepositoryManager in activity scope, and onDestroy only runs the BaseModel cleanup.
 */
package com.bradabex.hongbao.module.common.model;

import com.bradabex.hongbao.web.contract.ActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PreviewImageModel extends BaseModel implements ActivityContract.ActivityModel
{

	@Inject
	public PreviewImageModel( IRepositoryManager repositoryManager )
	{
		super( repositoryManager );
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
