/*
 * The model gets an upload token for a file name and separately submits six form strings,
 * including a files string. The view has a single success callback.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.common.model.upload.UploadType;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IdiomSubmit {
    interface IdiomSubmitView extends IView {

        void onPublishSuccess();
    }

    interface IdiomSubmitModel extends IModel {
        /**
         * type must be one of the values that UploadTypeDef allows.
         */
        Observable<String> getIdiomToken(@UploadType.UploadTypeDef String type, String filesName);
        Observable<Response> submitIdiom(String organizationsName, String description, String solution, String username, String phone, String files);
    }
}
