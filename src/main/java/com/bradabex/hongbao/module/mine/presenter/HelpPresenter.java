/*
 * Shows the help list through BaseListPresenter, fetching every entry in one request for the first
 * page. openQqGroup opens a QQ group join link in the same way as FeedbackPresenter: same link,
 * same fallback key when the config has none, and same message when no app can open it.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.bean.Help;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.contract3.HelpContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HelpPresenter extends BaseListPresenter<Help, HelpContract.Model, HelpContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public HelpPresenter(HelpContract.Model model, HelpContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Help>> createObservable(int page) {
        // The whole help list comes in one request, so a later page has no rows, which ends the list.
        return page == PageCounter.FIRST_PAGE ? mModel.getHelps() : Observable.just(new ArrayList<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void openQqGroup(){
        // The config is null-checked; a missing or empty key uses the fixed fallback key.
        ServerConfig config = UserManager.getServerConfig();
        String qq_qun = null;
        if (config != null) {
            qq_qun = config.getQq_qun();
        }
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" +  (TextUtils.isEmpty(qq_qun) ? "QQ_GROUP_KEY_PLACEHOLDER": qq_qun);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        try {
            // Any exception from startActivity, such as no app handling the scheme, becomes a
            // message instead of a crash.
            mRootView.getActivity().startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            mRootView.showMessage("未安装手Q或安装的版本不支持");
        }
    }
}
