/*
 * The model submits a form of six strings, among them a phone and an identityImg string, and
 * returns a Response. The view is told through onPublishSuccess.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 信息提交
 */
public interface Submit {

    interface SubmitView extends IView {

        void onPublishSuccess();
    }

    interface SubmitModel extends IModel {

        Observable<Response> submitForm(String name, String organizationsName, String code, String username,
                                        String phone, String identityImg);
    }

}
