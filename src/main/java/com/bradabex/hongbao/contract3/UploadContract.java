/*
 * Declares an upload model: uploadImages takes a list of URI strings plus feedback fields and
 * emits a String, and submitFeedback sends text fields and emits a Response; the view adds no
 * methods.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 上传文件合约
 * </pre>
 */
public interface UploadContract {

    interface View2 extends IView {

    }

    interface Model extends IModel {

        Observable<String> uploadImages(ArrayList<String> uriList, String content, String type,
                                        String contact, String feedbackId);

        Observable<Response> submitFeedback(String content, String contact, String map,
                                            String appVersion, String model);
    }
}
