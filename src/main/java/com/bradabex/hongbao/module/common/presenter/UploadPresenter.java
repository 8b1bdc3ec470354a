/*
 * Uploads one or more local files for a given upload type through the UploadContract model and
 * reports the resulting strings to the view. The two-argument upload and uploadFiles react the
 * same way. Each emitted string goes to onUploaded together with the type, and a failure shows a
 * long toast and closes the progress view. The three-argument upload lets the caller supply its
 * own subscriber instead.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.module.common.model.upload.UploadType;
import com.bradabex.hongbao.web.contract.UploadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Describe: 上传文件presenter
 */
@ActivityScope
public class UploadPresenter extends BasePresenter<UploadContract.UploadContractModel, UploadContract.UploadContractView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;

    @Inject
    public UploadPresenter(UploadContract.UploadContractModel model, UploadContract.UploadContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so a destroyed presenter
        // holds none of them.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 上传文件
     * @param type 上传文件类型
     * @param filePath 文件地址
     */
    public void uploadFile(@UploadType.UploadTypeDef String type, String filePath){
        // The type is passed back with each result so one view can tell several kinds of upload
        // apart.
        mModel.uploadImage(type, filePath).subscribe(new ResponseSubscriber<String>(mRootView) {
            @Override
            public void onNext(String s) {
                mRootView.onUploaded(type, s);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.showLong("上传失败");
                mRootView.dismissProgress();
            }
        });
    }

    /**
     * 上传文件
     * @param type 上传文件类型
     * @param filePath 文件地址
     */
    public void uploadFile(@UploadType.UploadTypeDef String type, String filePath, @Nullable ResponseSubscriber<String> subscriber){
        // A null subscriber falls back to one that ignores both results and errors, so the upload
        // still runs.
        mModel.uploadImage(type, filePath).subscribe(subscriber != null ? subscriber : new ResponseSubscriber<String>(mRootView) {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }

    /**
     * 上传多张文件
     *
     * @param type 上传文件类型
     * @param filePaths 文件地址
     */
    public void uploadFiles(@UploadType.UploadTypeDef String type, ArrayList<String> filePaths) {
        // onUploaded runs once for every string the model's stream emits, so one batch may produce
        // several calls.
        mModel.uploadImages(type, filePaths).subscribe(new ResponseSubscriber<String>(mRootView) {
            @Override
            public void onNext(String s) {
                mRootView.onUploaded(type, s);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.showLong("上传失败");
                mRootView.dismissProgress();
            }
        });
    }

}
