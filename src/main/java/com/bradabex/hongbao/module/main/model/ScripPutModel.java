/*
 * Supports putting a box from an activity screen. loadRewardInfo uploads a local file and emits
 * its stored key, submitReward sends the box settings through MainApi.putBox, and loadRewardCount
 * reads an integer from getFirstPutBox. The upload asks CommonApi for a key and token first and
 * then sends the file through the shared uploader, so its result arrives only after both steps
 * succeed.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.core.common.upload.UploadClient;
import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.module.common.model.upload.CommonApi;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import javax.inject.Inject;

@ActivityScope
public class ScripPutModel extends BaseModel implements RewardAdContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public ScripPutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadRewardInfo(String type, String path) {
        // The token request must finish before the put starts, and a token error ends the stream
        // without an upload.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getUploadPath(type)
                .flatMap(token -> Observable.create((ObservableOnSubscribe<String>) e ->
                        UploadClient.getInstance().getUploader().put(path, token.getKey(), token.getToken(), (key, info, res) -> {
                            // On success the key is emitted once and the stream completes.
                            if (info.isOK()) {
                                e.onNext(key);
                                e.onComplete();
                            } else {
                                // tryOnError drops the error if the stream is already disposed,
                                // rather than sending it to the global handler.
                                e.tryOnError(new ServicesException(4004, "上传文件失败"));
                            }
                        }, null)))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitReward(int first_change, String p1_start, int p1_change, String p1_end,
                                                   String p2_start, String p2_end, int type) {
        // The seven values map by position onto putBox, so they must come in the declared order;
        // mixing up the p1 and p2 strings would send them to the wrong fields.
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .putBox(first_change, p1_start, p1_change, p1_end, p2_start, p2_end, type)
                .compose(new ResponseTransformer<>());
    }


    @Override
    public Observable<Integer> loadRewardCount() {
        // Emits the Integer returned by getFirstPutBox, after ResponseTransformer, with no change
        // here.
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getFirstPutBox()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
