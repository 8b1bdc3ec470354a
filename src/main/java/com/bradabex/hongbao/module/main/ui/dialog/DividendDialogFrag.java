/*
 * Shows a dividend reward dialog whose gold amount comes from the "mGold" route argument, injected
 * in initView and rendered in initData. initData shows the close icon right away. onAdReady starts
 * the base class countdown, whose tick and finish hooks drive the seconds label and the close
 * icon. Ads are placed in mFlAd. A rewarded ad clears the user's dividend_pop flag, broadcasts
 * "refresh_dividend" and reloads the dividend. The bottom button either opens notification
 * settings or dismisses, depending on the notification permission.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.di.component.DaggerDividendDialogComponent;
import com.bradabex.hongbao.di.provider.DividendModule;
import com.bradabex.hongbao.module.common.ui.dialog.CommonTimerDialogFrag;
import com.bradabex.hongbao.module.main.presenter.DividendPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/dividend/dialog")
public class DividendDialogFrag extends CommonTimerDialogFrag<DividendPresenter> implements DividendContract.DividendView {

    @BindView(R.id.main_cl_gem_rewards_gold)
    ConstraintLayout mClGold;
    @BindView(R.id.main_tv_gem_rewards_gold)
    TextView mTvGold;
    @BindView(R.id.main_tv_gem_know)
    TextView mTvOpenStock;
    @BindView(R.id.main_iv_gem_header_close)
    ImageView mIvClose;
    @BindView(R.id.main_tv_gem_header_close)
    TextView mTvClose;
    @BindView(R.id.main_fl_gem_ad)
    FrameLayout mFlAd;

    /**
     * Set by ARouter injection from the "mGold" argument; zero or less hides the gold row.
     */
    @Autowired(name = "mGold")
    int gold;

    public static DividendDialogFrag newInstance() {
        return new DividendDialogFrag();
    }

    /**
     * Countdown length in milliseconds for the base class timer: 3 × 1000 = 3000.
     */
    @Override
    protected int getTimerDuration() {
        return 3 * 1000;
    }

    /**
     * Shows whole seconds left, because integer division truncates; 2400 ms remaining displays as
     * 2 followed by the seconds character.
     */
    @Override
    protected void onCountdownTick(long millisUntilFinished) {
        this.mTvClose.setText(String.format("%d秒", millisUntilFinished / 1000));
    }

    /**
     * Swaps the seconds label for the close icon, which is the only one of the two wired to
     * dismiss the dialog.
     */
    @Override
    protected void onCountdownFinish() {
        this.mTvClose.setVisibility(View.GONE);
        this.mIvClose.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the dividend component from the app-wide component plus a module wrapping this view,
     * then injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDividendDialogComponent.builder()
                .appComponent(appComponent)
                .dividendModule(new DividendModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.main_iv_gem_header_close})
    public void onCloseClick() {
        dismiss();
    }

    // Opens the app's notification settings, falling back to the app details screen
    @OnClick({R.id.main_tv_gem_know})
    public void onKnowClick() {
        // With no attached activity there is no context for the settings intents, so the dialog
        // just closes.
        if (getActivity() != null) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
            // Only enabled notifications lead to a settings screen; when they are disabled the
            // button simply dismisses.
            if (areNotificationsEnabled) try {
                Intent intent = new Intent();
                // Below API 26 the intent gets no action, only the app_package and app_uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, getActivity().getApplicationInfo().uid);
                }
                intent.putExtra("app_package", getActivity().getPackageName());
                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from building or starting the first intent lands here.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
            }
            else {
                dismiss();
            }
        }
        else {
            dismiss();
        }
    }

    @Override
    public float getAdWidth() {
        return 285f;
    }

    /**
     * Adds the ad's native view to mFlAd at wrap-content size, centered horizontally. A null ad or
     * a null native view leaves the container unchanged.
     */
    @Override
    public void showAd(UnionAd ad) {
        if (ad == null) return;
        View nativeView = ad.getNativeView(getActivity());
        if (nativeView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            mFlAd.addView(nativeView, params);
        }
    }

    /**
     * Acts only for a non-null ad with a positive reward, and adTag is not consulted. The stored
     * user's dividend_pop flag is cleared and saved before "refresh_dividend" is posted with that
     * user. The dividend is then reloaded if presenter is set.
     */
    @Override
    public void showAdByTag(String adTag, UnionAd ad) {
        if (ad != null && ad.getReward() > 0) {
            User user = UserManager.getUser();
            if (user != null) {
                user.setDividend_pop(false);
                UserManager.saveUser(user);
                EventBus.post("refresh_dividend", user);
            }
            if (presenter != null) {
                presenter.loadDividend();
            }
        }
    }

    @Override
    public void onAdReady() {
        startTimer();
    }

    /**
     * The ARouter inject call fills gold from the arguments before the layout is inflated, and
     * initData depends on that value.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injects the @Autowired arguments
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_dialog_dividend, container, false);
    }

    /**
     * Calling onCountdownFinish first shows the close icon at once, and setCancelable(true) lets
     * back press dismiss the dialog.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        onCountdownFinish();
        setCancelable(true);
        // A gold value of zero or less, including a missing argument, hides the gold row; for
        // example, 50 shows "50".
        if (this.gold > 0) {
            mClGold.setVisibility(View.VISIBLE);
            mTvGold.setText(String.valueOf(this.gold));
        }
        else {
            mClGold.setVisibility(View.GONE);
        }
        // The button label follows the notification permission: the reminder wording when it is
        // enabled, and the plain acknowledgement when it is disabled or no activity is attached.
        if (getActivity() != null) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
            if (areNotificationsEnabled) {
                mTvOpenStock.setText("已领取奖励 明日提醒我领取");
            }
            else {
                mTvOpenStock.setText("我知道了");
            }
        }
        else {
            mTvOpenStock.setText("我知道了");
        }
    }
}
