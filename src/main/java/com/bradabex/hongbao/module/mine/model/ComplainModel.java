/*
 * Sends complaints. Images are uploaded through the injected UploadModel with the fixed name
 * "feedback". The complaint text and image URLs then go to MineService.complainArticle. Gson and
 * Application are released in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.contract3.UploadContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ComplainModel extends BaseModel implements UploadContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    UploadModel uploadModel;

    @Inject
    public ComplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> uploadImages(ArrayList<String> files, String reason, String beReportId, String beReportType, String extra) {
        // Uploads files with the fixed name "feedback"; the returned String passes through
        // ResponseTransformer.
        return uploadModel.uploadImages("feedback", files)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> submitFeedback(String reason, String contact, String content, String imgUrls, String extra) {
        // The service takes the arguments in a different order (content, imgUrls, extra, reason,
        // contact); keep that mapping if either signature changes.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .complainArticle(content, imgUrls, extra, reason, contact)
                .compose(new ResponseTransformer<>());
    }
}
