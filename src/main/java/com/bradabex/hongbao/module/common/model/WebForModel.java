package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.bradabex.hongbao.web.contract.WebForContract;
import com.google.gson.Gson;
import com.jess.arms.b.c.b;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Holds only the injected Gson and Application. onDestroy clears both after the base teardown.
 */
@b
public class WebForModel extends BaseModel implements WebForContract.WebForContractModel
{

	@Inject
	Gson gson;
	@Inject
	Application application;

	@Inject
	public WebForModel( k_2 repositoryManager )
	{
		super( repositoryManager );
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.gson = null;
		this.application = null;
	}
}
