/*
 * Uploads a file and submits a post for a fragment. getIdiomToken requests an upload key and token
 * for a type from CommonApi, then sends the local file through the shared uploader and emits the
 * stored key. submitIdiom forwards the post fields to submitArticle. The upload follows the same
 * token-then-put flow as the image model, but handles one path per call.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.core.common.upload.UploadClient;
import com.bradabex.hongbao.contract2.IdiomSubmit;
import com.bradabex.hongbao.module.common.model.upload.CommonApi;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import javax.inject.Inject;

@FragmentScope
public class PublishVideoModel extends BaseModel implements IdiomSubmit.IdiomSubmitModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public PublishVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * flatMap waits for the token before starting the upload, so a failed token request ends the
     * stream with no upload attempt.
     */
    @Override
    public Observable<String> getIdiomToken(String type, String path) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getUploadPath(type)
                .flatMap(token -> Observable.create((ObservableOnSubscribe<String>) e ->
                        UploadClient.getInstance().getUploader().put(path, token.getKey(), token.getToken(), (key, info, res) -> {
                            // On success the callback emits the key once and then completes.
                            if (info.isOK()) {
                                e.onNext(key);
                                e.onComplete();
                            } else {
                                // tryOnError skips delivery if the stream was already disposed, so
                                // no undeliverable error reaches the global handler.
                                e.tryOnError(new ServicesException(4004, "上传文件失败"));
                            }
                        }, null)))
                .compose(new ResponseTransformer<>());
    }

    /**
     * Clears the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> submitIdiom(String categoryId, String title, String content, String imageUrl,
                                           String city, String subjectId) {
        // The arguments pass by position to submitArticle, and the plain Response is emitted.
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .submitArticle(categoryId, title, content, imageUrl, city, subjectId)
                .compose(new ResponseTransformer<>());
    }
}
