/*
 * MVP contract for uploads, tagged with an UploadType string. The model uploads either one string
 * or a list and emits String results. The view is told to dismiss progress and receives the
 * resulting URL together with its source tag.
 */
package com.bradabex.hongbao.web.contract;

import com.bradabex.hongbao.module.common.model.upload.UploadType;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface UploadContract {

    interface UploadContractView extends com.jess.arms.mvp.IView {

        void dismissProgress();

        void onUploaded(@UploadType.UploadTypeDef String from, String url);

    }

    interface UploadContractModel extends com.jess.arms.mvp.IModel {

        Observable<String> uploadImages(@UploadType.UploadTypeDef String from, ArrayList<String> urls);

        Observable<String> uploadImage(@UploadType.UploadTypeDef String from, String url);

    }

}
