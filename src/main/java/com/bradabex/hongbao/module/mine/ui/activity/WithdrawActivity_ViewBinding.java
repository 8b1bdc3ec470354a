/*
 * Connects WithdrawActivity's fields and click handlers to views in its layout through
 * ButterKnife, then undoes that on unbind. The constructor looks up each view by id, casts it to
 * the field's type and writes it into the activity, and it attaches debounced listeners that call
 * back into the activity. The binding keeps the two clickable views so unbind can detach their
 * listeners. Only one unbind is allowed, because the first call clears the target.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class WithdrawActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and the first unbind; its null state is how unbind detects a
     * repeated call.
     */
    private WithdrawActivity target;

    /**
     * Kept only so unbind can remove the listeners, since those listeners capture the activity.
     */
    private View watchVideoView;
    private View ruleView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Binds against the window's decor view, so any id anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: ButterKnife throws if the id is missing, and the description string
        // names the field and the method in that error. castView then checks that the view is a
        // RadiusTextView.
        view = Utils.findRequiredView(source, R.id.mine_tv_withdraw_watch_video, "field 'mTvWatchVideo' and method 'onWatchVideoClick'");
        target.mTvWatchVideo = Utils.castView(view, R.id.mine_tv_withdraw_watch_video, "field 'mTvWatchVideo'", RadiusTextView.class);
        // One view serves both as the mTvWatchVideo field and as the click source, so it is stored
        // for listener removal.
        watchVideoView = view;
        // The debouncing listener suppresses rapid repeated taps, so a double tap does not trigger
        // onWatchVideoClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWatchVideoClick();
            }
        });
        // The remaining views are fields only, with no click handlers; each lookup fails right
        // away if the layout lacks the id or the view has a different type.
        target.mTvGold = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_gold, "field 'mTvGold'", TextView.class);
        target.mTvNewer = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_newer, "field 'mTvNewer'", TextView.class);
        target.mTvNormal = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_normal, "field 'mTvNormal'", TextView.class);
        target.mClEvent = Utils.findRequiredViewAsType(source, R.id.main_cl_withdraw_activities, "field 'mClEvent'", ConstraintLayout.class);
        target.mRvEventOne = Utils.findRequiredViewAsType(source, R.id.main_rv_withdraw_activities_progress_one, "field 'mRvEventOne'", RecyclerView.class);
        target.mRvEventTwo = Utils.findRequiredViewAsType(source, R.id.main_rv_withdraw_activities_progress_two, "field 'mRvEventTwo'", RecyclerView.class);
        target.mRvNewer = Utils.findRequiredViewAsType(source, R.id.mine_rv_withdraw_newer, "field 'mRvNewer'", RecyclerView.class);
        target.mRvNormal = Utils.findRequiredViewAsType(source, R.id.mine_rv_withdraw_normal, "field 'mRvNormal'", RecyclerView.class);
        target.mPbWatchVideo = Utils.findRequiredViewAsType(source, R.id.main_pb_withdraw_watch_video_progress, "field 'mPbWatchVideo'", ProgressBar.class);
        target.mTvWatchVideoProgress = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_watch_video_progress, "field 'mTvWatchVideoProgress'", TextView.class);
        target.mGroupWatchVideo = Utils.findRequiredViewAsType(source, R.id.main_group_withdraw_watch_video, "field 'mGroupWatchVideo'", Group.class);
        target.mTvEventOpen = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_activities_open, "field 'mTvEventOpen'", TextView.class);
        target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_activities_remind, "field 'mTvRemind'", TextView.class);
        target.mLavEventGuide = Utils.findRequiredViewAsType(source, R.id.main_lav_withdraw_activities_guide, "field 'mLavEventGuide'", LottieAnimationView.class);
        target.mSvWithdraw = Utils.findRequiredViewAsType(source, R.id.mine_sv_withdraw, "field 'mSvWithdraw'", NestedScrollView.class);
        target.mIvFloat = Utils.findRequiredViewAsType(source, R.id.main_iv_withdraw_float, "field 'mIvFloat'", ImageView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_activities_day, "field 'mTvDay'", TextView.class);
        // The rule view is found but never stored on the activity; only its click is bound, so it
        // is held here solely for unbinding.
        view = Utils.findRequiredView(source, R.id.mine_tv_withdraw_rule, "method 'onRuleClick'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRuleClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second unbind throws instead of clearing fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind fails fast even if a step below throws.
        this.target = null;

        target.mTvWatchVideo = null;
        target.mTvGold = null;
        target.mTvNewer = null;
        target.mTvNormal = null;
        target.mClEvent = null;
        target.mRvEventOne = null;
        target.mRvEventTwo = null;
        target.mRvNewer = null;
        target.mRvNormal = null;
        target.mPbWatchVideo = null;
        target.mTvWatchVideoProgress = null;
        target.mGroupWatchVideo = null;
        target.mTvEventOpen = null;
        target.mTvRemind = null;
        target.mLavEventGuide = null;
        target.mSvWithdraw = null;
        target.mIvFloat = null;
        target.mTvDay = null;

        // Removing the listeners drops the views' references to the anonymous classes, which hold
        // the activity; nulling the fields releases the views themselves.
        watchVideoView.setOnClickListener(null);
        watchVideoView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
