/*
 * Builds a square QR code image from given content and records a share event for an activity.
 * createQrCode runs synchronously and returns the bitmap to its caller. recordShare fires one
 * request bound to the DESTROY event and reads neither outcome. onDestroy clears the injected
 * references and recycles the held bitmap when there is one that is not yet recycled.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.FeedbackContract;
import com.bradabex.hongbao.util.QrCodeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QRCodePresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    private Bitmap qrBitmap;

    @Inject
    public QRCodePresenter(FeedbackContract.Model model, FeedbackContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 创建二维码图片
     * @param content 二维码的内容
     * @return Bitmap 二维码图片
     */
    public Bitmap createQrCode(String content) {
        // The same size is used for width and height, so the code is square. The 130 goes through
        // SizeUtils.dp2px before use.
        int qrSize = SizeUtils.dp2px(130.0F);
        return QrCodeUtils.createQrCode(content, qrSize, qrSize);
    }

    /**
     * The response body is not read; only the request itself matters. ResponseSubscriber gets
     * false as its third argument here.
     */
    public void recordShare() {
        mModel.getHelpStatus().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView, false) {
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        // The isRecycled check keeps a bitmap that has already been released from being recycled a
        // second time, and the field is then nulled to drop the reference.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }


}
