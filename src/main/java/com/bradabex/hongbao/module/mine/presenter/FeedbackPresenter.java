/*
 * Backs a feedback screen: it loads the feedback types, checks and sends the user's feedback, and
 * opens a QQ group join link. validateAndSubmitFeedback is the entry point for sending. It lets a
 * request through only with non-empty content and a chosen type, and on success it thanks the user
 * and closes the screen. openQqGroup builds its link from the group key in the server config held
 * by UserManager.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.FeedbackType;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackTypeContract.Model, FeedbackTypeContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FeedbackPresenter(FeedbackTypeContract.Model model, FeedbackTypeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * A null list is ignored, but an empty list is still passed to the view; failures show
     * nothing.
     */
    public void loadFeedbackTypes(){
        mModel.getFeedbackTypes().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<List<FeedbackType>>(this) {

                    @Override
                    public void onNext(List<FeedbackType> feedbackTypes) {
                        if (feedbackTypes != null){
                            mRootView.showFeedbackTypes(feedbackTypes);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * typeId -1 means no type was chosen. Content is checked first, so with both missing only the
     * content message shows; contact may be empty.
     */
    public void validateAndSubmitFeedback(String content, String contact, int typeId) {
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("内容不能为空");
        } else if (typeId == -1) {
            mRootView.showMessage("请选择问题类型");
        } else {
            sendFeedback(content, contact, typeId);
        }
    }

    /**
     * Private, so every send goes through the checks in validateAndSubmitFeedback.
     */
    private void sendFeedback(String content, String contact, int typeId) {
        mModel.submitFeedback(content, contact, typeId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(mRootView) {

                    @Override
                    public void onNext(Response data) {
                        mRootView.showMessage("感谢你的建议~");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void openQqGroup(){
        // Either the config or its key may be missing; a null or empty key falls back to the fixed
        // key in the link.
        ServerConfig config = UserManager.getServerConfig();
        String qq_qun = null;
        if (config != null) {
            qq_qun = config.getQq_qun();
        }
        // The key is appended without encoding to the end of the link.
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" +  (TextUtils.isEmpty(qq_qun) ? "QQ_GROUP_KEY_PLACEHOLDER": qq_qun);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        try {
            mRootView.getActivity().startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            mRootView.showMessage("未安装手Q或安装的版本不支持");
        }
    }
}
