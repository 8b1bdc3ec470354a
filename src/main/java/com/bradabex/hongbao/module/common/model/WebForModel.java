/*
 * Holds the WebForContract model in fragment scope. Beyond BaseModel it only carries injected Gson
 * and Application references, which onDestroy sets back to null so the model keeps neither after
 * teardown.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.bradabex.hongbao.web.contract.WebForContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class WebForModel extends BaseModel implements WebForContract.WebForContractModel
{

	@Inject
	Gson gson;
	@Inject
	Application application;

	@Inject
	public WebForModel( IRepositoryManager repositoryManager )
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
