/*
 * Shows the app name and installed version, and sends three taps to navigators: privacy policy,
 * user agreement and the feedback page. The route path lets ARouter open this screen by path. The
 * presenter and other fields come from the component built in setupActivityComponent.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract3.VersionContract;
import com.bradabex.hongbao.di.component2.AboutComponentImpl;
import com.bradabex.hongbao.di.provider2.AboutModule;
import com.bradabex.hongbao.module.mine.presenter.AboutPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>关于页面</p>
 */
@Route(path = "/mine/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements VersionContract.View2 {

    @BindView(R.id.mine_tv_about_cur_version)
    TextView mTvCurVersion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module wraps this activity as the VersionContract view. inject then fills this
        // activity's injected fields.
        AboutComponentImpl.builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.mine_tv_about_private_protocol)
    public void onPrivateProtocol(){
        getAppConfig().getWebNavigator().toPrivacyPolicy();
    }

    @OnClick(R.id.mine_tv_about_contact_service)
    public void onServiceClick() {
        // Opens feedback with true. The appeal action in AccountManagerActivity makes the same
        // navigator call with false.
        getAppConfig().getMineNavigator().openFeedback(true);
    }

    @OnClick(R.id.mine_tv_about_user_protocol)
    public void onUserProtocol() {
        getAppConfig().getWebNavigator().toUserAgreement();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
      // The app name and version name are joined as "name Vversion". For example, name "abc" and
      // version "1.2.0" give "abc V1.2.0".
      mTvCurVersion.setText(String.format("%s V%s", getString(R.string.app_name), AppUtils.getAppVersionName()));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about;
    }
}
