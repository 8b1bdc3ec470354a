package com.bradabex.hongbao.module.common.model;

import com.bradabex.hongbao.web.contract.ActivityContract;
import com.jess.arms.b.c.a;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Has no fields of its own. All state lives in the BaseModel built from repositoryManager.
 */
@a
public class PreviewImageModel extends BaseModel implements ActivityContract.ActivityModel
{

	@Inject
	public PreviewImageModel( k_2 repositoryManager )
	{
		super( repositoryManager );
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
