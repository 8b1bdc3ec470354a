/*
 * Uploads images and submits a post. getUploadToken first asks CommonApi for an upload key and
 * token for a type, then hands the local file and those credentials to the shared uploader and
 * emits the stored key. getUploadUrl runs that step for each path, choosing a gif type by the
 * file's ending. It then zips the results and joins the keys into one comma-separated string.
 * submitPost sends the post fields to submitArticle.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.core.common.upload.UploadClient;
import com.bradabex.hongbao.contract2.Upload;
import com.bradabex.hongbao.module.common.model.upload.CommonApi;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PublishImageModel extends BaseModel implements Upload.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public PublishImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 单文件上传
     * @param type 上传类型
     * @param path 文件地址
     * @return 文件地址
     */
    @Override
    public Observable<String> getUploadToken(String type, String path){
        // flatMap chains the upload after the token request, so the upload starts only once the
        // token arrives, and a token failure ends the stream without uploading.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .getUploadPath(type)
                .flatMap(token -> Observable.create((ObservableOnSubscribe<String>) e ->
                        UploadClient.getInstance().getUploader().put(path, token.getKey(), token.getToken(), (key, info, res) -> {
                            // The uploader callback bridges into Rx: on success it emits the key
                            // and completes, so downstream sees one item per upload.
                            if (info.isOK()) {
                                e.onNext(key);
                                e.onComplete();
                            } else {
                                // tryOnError delivers only while the subscriber is still attached,
                                // so a failure after disposal is not routed to the global error
                                // handler.
                                e.tryOnError(new ServicesException(4004, "上传文件失败"));
                            }
                        }, null)))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitPost(String categoryId, String title, String content, String imageUrl,
                                           String city, String subjectId) {

        // Forwards every field to submitArticle in the same order and emits the plain Response.
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .submitArticle(categoryId, title, content, imageUrl, city, subjectId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> getUploadUrl(String type, ArrayList<String> paths) {
        // A null or empty list returns null rather than an Observable, so callers must check
        // before subscribing.
        if (CollectionUtils.isEmpty(paths)) return null;

        ArrayList<Observable<String>> observables = new ArrayList<>();

        for (String p : paths) {
            // Empty path strings are skipped, so there can be fewer keys than paths given.
            if (!TextUtils.isEmpty(p)){
                String newType = "article_image";
                // GIF files are uploaded with their own type
                if (p.length() > 3){
                    String fold = p.substring(p.length() - 3);
                    if ("gif".equals(fold) || "GIF".equals(fold)){
                        newType = "article_image_gif";
                    }
                }
                // Each upload is only built here; its requests start when the zipped Observable is
                // subscribed.
                observables.add(getUploadToken(newType, p));
            }
        }


        // Upload all files, then join the resulting keys with commas
        return Observable.zip(observables, os -> {
                    // zip pairs the single key from each upload in list order, so the keys line up
                    // with the kept paths. If any upload errors, the whole zip errors. The zipped
                    // result is not passed through ResponseTransformer again, since each upload
                    // already was.
                    List<String> strings = new ArrayList<>();
                    for (Object o : os) {
                        strings.add((String) o);
                    }
                    return strings;
                }).map(strings -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < strings.size(); i++) {
                        stringBuilder.append(strings.get(i));
                        // A comma follows every key but the last. Example: keys k1, k2, k3 give
                        // "k1,k2,k3", and one key gives "k1".
                        stringBuilder.append(i == strings.size() - 1 ? "" : ",");
                    }

                    return stringBuilder.toString();
                })
        ;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
