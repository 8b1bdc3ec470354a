/*
 * Opens a group-join link in the mobile QQ app for an activity, using the group key from the
 * cached server config. When the config or the key is missing, a fixed key is used instead. When
 * no app can take the intent, the view shows a message.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.contract3.ActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QuestionDetailsPresenter extends BasePresenter<ActivityContract.Model, ActivityContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public QuestionDetailsPresenter(ActivityContract.Model model, ActivityContract.View2 rootView) {
        super(model, rootView);
    }

    public void joinQqGroup(){
        ServerConfig config = UserManager.getServerConfig();
        String groupNo = config != null ? config.getQq_qun() : null;
        // TextUtils.isEmpty covers both a null value, which happens when there is no config, and
        // an empty key, so either case falls to the fixed key.
        String key = TextUtils.isEmpty(groupNo) ? "YOUR_QQ_GROUP_KEY" : groupNo;
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key;
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        try {
            // startActivity throws when no installed app handles the scheme; catching the
            // exception turns that case into a message instead of a crash.
            mRootView.getActivity().startActivity(intent);
        }catch (Exception e){
            mRootView.showMessage("未安装手Q或安装的版本不支持");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
