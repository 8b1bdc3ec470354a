/*
 * The model returns an upload URL string for an ArrayList of paths, gets an upload token for a
 * paths string, and submits a post made of six strings. The view is told on success.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.common.model.upload.UploadType;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * @Description: 上传
 */
public interface Upload {

    interface UploadView extends IView {

        void onPublishSuccess();
    }

    interface Model extends IModel {

        /**
         * type must be a value that UploadTypeDef allows.
         */
        Observable<String> getUploadUrl(@UploadType.UploadTypeDef String type, ArrayList<String> paths);

        Observable<String> getUploadToken(@UploadType.UploadTypeDef String type, String paths);

        Observable<Response> submitPost(String gambitName, String gambitId, String postContent, String postFiles, String postTitle, String anonymity);

    }

}
