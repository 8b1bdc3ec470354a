/*
 * Submits a text post for a fragment by forwarding the form fields to MainApi's submitArticle, the
 * same endpoint the image and video models call. The result passes through ResponseTransformer.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.Submit;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PublishTextModel extends BaseModel implements Submit.SubmitModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public PublishTextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * cid, title, content, image, city and subject map by position onto submitArticle's
     * parameters, so swapping two strings would send each under the other's name.
     */
    @Override
    public Observable<Response> submitForm(String cid, String title, String content, String image, String city, String subject) {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .submitArticle(cid, title, content, image, city, subject)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Releases the injected references once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
