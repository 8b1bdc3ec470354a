/*
 * Settings screen that shows update status, cache size and a calendar sign-in switch, and routes
 * taps to account, profile, blacklist, about, market rating, cache clearing and logout. Launch
 * flags arrive through ARouter injection in initView. initData then draws the update hint, cache
 * size and switch state, and it may jump straight to the market. Update checks, log upload and
 * logout go through the injected presenter, while login state comes from UserManager and is read
 * again on every resume to show or hide logout.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.di.component2.DaggerSettingsComponent;
import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.util.MarketUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenter;
import com.bradabex.hongbao.widget.DividerTextView;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

/**
 * 设置页
 */
@Route(path = "/mine/settings", extras = 546)
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements UpdateContract.View2, CompoundButton.OnCheckedChangeListener {

    /**
     * Injected from the need_update extra; it drives only the version hint set in initData.
     */
    @Autowired(name = "need_update")
    public boolean needUpdate;
    /**
     * When true, initData opens the market at once and then calls killMyself.
     */
    @Autowired
    boolean mOpenMarket;

    @BindView(R.id.mine_tv_setting_update)
    DividerTextView mTvUpdate;
    @BindView(R.id.mine_tv_setting_version)
    TextView mTvVersion;
    @BindView(R.id.mine_cb_setting_sign)
    CheckBox mCbSign;
    @BindView(R.id.mine_tv_setting_praise_red_dot)
    View mVPraiseDot;
    @BindView(R.id.mine_tv_setting_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.mine_cv_setting_logout)
    CardView mCvLogout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingsComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.mine_activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setLoading(needUpdate);
        updateCacheSize();
        // The switch is set before the listener is attached, so showing the stored state sends no
        // sign-in request.
        mCbSign.setChecked(UserManager.checkCalendarSignIn(this));
        mCbSign.setOnCheckedChangeListener(this);
        if (mOpenMarket) {
            // Takes the same path as a tap on the rate item.
            onPraiseClick();
            killMyself();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so the logout card reflects a login or logout done on another
        // screen.
        updateLogoutVisibility();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A logged-out user is sent to login and the switch is flipped back, so the box never
        // shows a state that was not sent.
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            mCbSign.setChecked(!isChecked);
            return;
        }
        UserManager.requestCalendarSignIn(this, isChecked);
    }

    @OnClick(R.id.mine_tv_setting_account)
    public void onAccountClick() {
        getAppConfig().getMineNavigator().openAccountManager();
    }

    @OnClick(R.id.mine_tv_setting_profile)
    public void onProfileClick() {
        getAppConfig().getMineNavigator().openProfileEditPage();
    }

    @OnClick(R.id.mine_tv_setting_update)
    public void onUpdateClick() {
        presenter.checkUpdate(true);
    }

    @OnClick(R.id.mine_tv_setting_praise)
    public void onPraiseClick() {
        try {
            // 跳转到应用市场
            startActivity(MarketUtils.getMarketIntent());
            // These run only if startActivity returned; when no market can handle the intent, the
            // exception skips them, so the red dot stays and no log is sent.
            mVPraiseDot.setVisibility(View.GONE);
            presenter.uploadLog();
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.mine_cv_setting_logout)
    public void onLogoutClick() {
        // A user without a bound phone is warned first, and the dialog cannot be dismissed, so
        // they must choose either to log out or to bind. With a phone, logout happens at once.
        if (TextUtils.isEmpty(UserManager.getUser().getMobile())) {
            final CustomDialog dialog = new CustomDialog();
            dialog.setLeftButton("退出账号", view -> {
                presenter.logoutUser();
                dialog.dismiss();
            });
            dialog.setRightButton("去绑定", view -> {
                getAppConfig().getMineNavigator().openBindPhone();
            });
            dialog.setDismissable(false);
            dialog.setContent(getString(R.string.mine_bind_phone_notice));
            dialog.showDialog(getSupportFragmentManager());
        } else{
            presenter.logoutUser();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the new-version text with a red dot on the left; false shows the up-to-date
        // text, and resource id 0 removes the drawable.
        mTvVersion.setText(loading ? "检测到新版本，点击更新~" : "好赞，当前已是最新版本");
        mTvVersion.setCompoundDrawablesWithIntrinsicBounds(loading ? R.drawable.ic_red_dot : 0, 0, 0, 0);
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getSupportFragmentManager();
    }

    @OnClick(R.id.mine_tv_setting_black)
    public void onBlacklist() {
        getAppConfig().getMineNavigator().openBlackList(this);
    }

    @OnClick(R.id.mine_tv_setting_cache)
    public void onCacheClick() {
        CustomDialog dialog = new CustomDialog();
        dialog.setContent(getString(R.string.mine_setting_cache_clear));
        dialog.setLeftButton(getString(R.string.cancel),v-> dialog.dismiss());
        // Clears the app's internal cache, the same directory updateCacheSize measures, so the
        // figure refreshed right after reflects the removal.
        dialog.setRightButton(getString(R.string.confirm),v->{
            CleanUtils.cleanInternalCache();
            com.blankj.utilcode.util.ToastUtils.showShort("清理完成");
            updateCacheSize();
            dialog.dismiss();
        });
        dialog.setShowCloseButton(false);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 更新缓存文件大小
     */
    public void updateCacheSize() {
        // A failure while measuring is only logged, so the previous text stays shown.
        File file = new File(this.getCacheDir().getPath());
        try {
            mTvCacheSize.setText(FileUtils.getSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.mine_tv_setting_about)
    public void onAboutClick() {
        getAppConfig().getMineNavigator().openAbout();
    }

    private void updateLogoutVisibility() {
        User user = UserManager.getUser();
        // Starts as visitor so the card is hidden unless all three checks pass; for example, a
        // logged-in user with is_visitor true still does not see it.
        boolean isVisitor = true;

        if (UserManager.isLoggedIn() && user != null && !user.isIs_visitor()) {
            isVisitor = false;
        }
        mCvLogout.setVisibility(isVisitor ? View.GONE : View.VISIBLE);
    }

}
