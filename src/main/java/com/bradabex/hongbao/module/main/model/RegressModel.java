/*
 * Satisfies the comment-reply contract with no requests of its own. It only carries the injected
 * Gson and Application for its fragment scope and clears them in onDestroy after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.contract2.CommentReplyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class RegressModel extends BaseModel implements CommentReplyContract.Model {

    @Inject Gson gson;

    @Inject Application application;

    /**
     * Hands the repository manager to BaseModel, the only setup this model does.
     */
    @Inject
    public RegressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
