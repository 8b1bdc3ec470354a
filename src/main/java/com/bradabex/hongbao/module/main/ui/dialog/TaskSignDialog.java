/*
 * Shows the daily sign-in reward dialog. It reads a Sign record and an ad key from its arguments,
 * fills the title, the streak text and a seven-column day grid, and asks the presenter for a
 * native ad sized to the dialog's width. initView runs ARouter injection before initData reads
 * those fields. startTimer begins the base class countdown, whose ticks and end land in
 * onCountdownTick and onCountdownFinish; an ad error from onError ends it early. A delivered ad is
 * placed by showUnionAd and kept, so onResume and onDestroy can pass those calls on to it.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.TaskSignContract;
import com.bradabex.hongbao.di.component.TaskSignDaggerComponent;
import com.bradabex.hongbao.di.provider.TaskSignModule;
import com.bradabex.hongbao.main.adapter.SignedDaysAdapter;
import com.bradabex.hongbao.module.common.ui.dialog.CommonTimerDialogFrag;
import com.bradabex.hongbao.module.main.model.bean.Sign;
import com.bradabex.hongbao.module.main.presenter.TaskSignPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 签到弹窗
 */
@Route(path = "/main/task/sign")
public class TaskSignDialog extends CommonTimerDialogFrag<TaskSignPresenter> implements TaskSignContract.AdErrorView {

    /**
     * Filled from the "main_task_sign" argument by ARouter injection in initView. When it is null,
     * initData binds nothing and only starts the timer.
     */
    @Autowired(name = "main_task_sign")
    Sign sign;
    /**
     * Ad key handed to the presenter's loadUnionAd; it is null if the argument is missing.
     */
    @Autowired(name = "main_task_sign_ad_key")
    String adKey;
    @BindView(R.id.common_iv_dialog_close)
    ImageView mIvClose;
    @BindView(R.id.main_tv_task_sign_close)
    TextView mTvClose;
    @BindView(R.id.main_rv_task_sign_days)
    RecyclerView mRvTaskSignDays;
    @BindView(R.id.main_tv_task_sign_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_task_sign_days)
    TextView mTvDays;
    @BindView(R.id.main_group_task_sign_double)
    Group mGroupDouble;
    @BindView(R.id.main_tv_task_sign_reward_double)
    TextView mTvRewardDouble;
    @BindView(R.id.main_cl_task_sign_bg)
    ConstraintLayout mClTaskSignBg;
    @BindView(R.id.main_fl_task_sign_ad_container)
    TTNativeAdView mFlAdContainer;

    /**
     * Stored by setRewardListener and attached only in initData, so it must be set before initData
     * runs; a later call never reaches the button.
     */
    private View.OnClickListener mRewardListener;
    /**
     * Last ad handed to showUnionAd, kept so that onResume and onDestroy can pass lifecycle calls
     * to it.
     */
    private UnionAd mUnionAd;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TaskSignDaggerComponent.builder()
                .appComponent(appComponent)
                .taskSignModule(new TaskSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Must come before initData, which reads the sign and adKey fields filled here.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_task_sign, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a sign record, no text, ad or grid is set up, but the countdown below still
        // starts.
        if (sign != null) {
            // Width is 88% of ScreenUtils.getScreenWidth(), truncated toward zero; for example, 1080 gives 950. The
            // background and the ad request both use this width.
            int width = (int) (ScreenUtils.getScreenWidth() * 0.88);
            mClTaskSignBg.getLayoutParams().width = width;

            presenter.loadUnionAd(this.adKey, width);

            // Only the two text lines need the activity to resolve colors; the rest still binds
            // when it is null.
            if (getActivity() != null) {
                // Today's entry is day_list[day_num - 1], so day_num counts from 1 and must lie
                // within the list or get throws. For example, day_num 3 uses index 2. The prefix
                // is "今日获得 " when that entry's isSign() is true, else "恭喜获得 ", and the gold amount
                // is colored.
                mTvTitle.setText(new SpanUtils()
                        .append((CharSequence) (sign.getDay_list().get(sign.getDay_num() - 1).isSign() ? "今日获得 " : "恭喜获得 "))
                        .append((CharSequence) String.valueOf(sign.getDay_list().get(sign.getDay_num() - 1).getGold()))
                        .setForegroundColor(getActivity().getResources().getColor(R.color.color_fc5448))
                        .append((CharSequence) " 金币")
                        .create());
                // Tomorrow's reward comes from Sign.getTomorrowInfo, which starts the list again
                // after its last day.
                mTvDays.setText(new SpanUtils()
                        .append((CharSequence) "已签到 ")
                        .append((CharSequence) String.valueOf(sign.getDay_num()))
                        .setForegroundColor(getActivity().getResources().getColor(R.color.color_fc5448))
                        .append((CharSequence) " 天 明天可获得 ")
                        .append((CharSequence) String.valueOf(sign.getTomorrowInfo().getGold()))
                        .setForegroundColor(getActivity().getResources().getColor(R.color.color_fc5448))
                        .append((CharSequence) " 金币")
                        .create());
            }

            // A listener set after this point is never attached; with none set, the button keeps
            // whatever the layout gives it.
            if (mRewardListener != null) {
                mTvRewardDouble.setOnClickListener(mRewardListener);
            }

            // The double-reward group shows only when the record offers a video and
            // UserManager.isAudit() is false.
            boolean show = sign.showVideo() && !UserManager.isAudit();
            mGroupDouble.setVisibility(show ? View.VISIBLE : View.GONE);

            SignedDaysAdapter adapter = new SignedDaysAdapter(sign.getDay_list());
            // Seven columns: a 7-entry list fills one row, and a 10-entry list wraps 3 entries
            // into a second row.
            mRvTaskSignDays.setLayoutManager(new GridLayoutManager(getActivity(), 7));
            mRvTaskSignDays.setAdapter(adapter);
        }

        // Runs even when sign is null, so the close icon still appears once the countdown ends.
        startTimer();
    }

    @Override
    public void showUnionAd(UnionAd unionAd) {
        // Stored before the null checks, so resume and destroy still reach the ad even when its
        // view couldn't be placed.
        this.mUnionAd = unionAd;
        // getNativeView may return null, or the container may already be unbound; in either case
        // nothing is shown.
        View view = unionAd.getNativeView(getActivity());
        if (view != null && mFlAdContainer != null) {
            // Clears any earlier ad view, so a repeated result replaces the old one rather than
            // stacking on it.
            mFlAdContainer.removeAllViews();
            mFlAdContainer.addView(view);
        }
    }

    @Override
    public void onError() {
        // An ad failure ends the wait at once and swaps the countdown for the close icon.
        onCountdownFinish();
    }

    @Override
    protected void onCountdownTick(long millisUntilFinished) {
        // Whole seconds by integer division: 2999 ms shows "2", and anything under 1000 ms shows
        // "0".
        mTvClose.setText(String.format("%d", millisUntilFinished / 1000));
    }

    @Override
    protected void onCountdownFinish() {
        mTvClose.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until showUnionAd has run.
        if (mUnionAd != null) {
            mUnionAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad after the fragment's own teardown.
        if (mUnionAd != null) {
            mUnionAd.destroy();
        }
    }

    public void setRewardListener(View.OnClickListener rewardListener) {
        mRewardListener = rewardListener;
    }
}
