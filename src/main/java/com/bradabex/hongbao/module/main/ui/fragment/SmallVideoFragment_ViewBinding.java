/*
 * Connects SmallVideoFragment's annotated view fields to views found by id in the inflated layout,
 * and routes clicks on the refresh button and the reward ring to onNoNetworkClick and
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners. It may
 * run only once per binding, because a second call throws.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.widget.VideoLikeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Description : 小视频页
 */
public class SmallVideoFragment_ViewBinding implements Unbinder {

    private SmallVideoFragment target;

    /**
     * Both click targets are kept so unbind can remove their listeners.
     */
    private View refreshView;
    private View rewardView;

    @UiThread
    public SmallVideoFragment_ViewBinding(final SmallVideoFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife's lookup fails with an exception naming the field if the id is missing or
        // the view has a different type.
        target.mLikeViewRoot = Utils.findRequiredViewAsType(source, R.id.main_like_view_small_video_root, "field 'mLikeViewRoot'", VideoLikeView.class);
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.main_rv_video, "field 'mRvVideo'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvNoNetwork = Utils.findRequiredViewAsType(source, R.id.main_tv_small_video_no_network, "field 'mTvNoNetwork'", TextView.class);
        // The view is looked up once, cast for the field, and then reused as the click target.
        view = Utils.findRequiredView(source, R.id.main_tv_small_video_refresh, "field 'mTvRefresh' and method 'onNoNetworkClick'");
        target.mTvRefresh = Utils.castView(view, R.id.main_tv_small_video_refresh, "field 'mTvRefresh'", RadiusTextView.class);
        refreshView = view;
        // The debouncing listener drops repeat taps that arrive before the main thread re-enables
        // clicks, so a fast double tap reaches onNoNetworkClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNoNetworkClick();
            }
        });
        target.mFlNoNetwork = Utils.findRequiredViewAsType(source, R.id.main_fl_small_video_no_network, "field 'mFlNoNetwork'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.main_lav_small_video_reward, "field 'mLavReward' and method 'onViewClicked'");
        target.mLavReward = Utils.castView(view, R.id.main_lav_small_video_reward, "field 'mLavReward'", LottieAnimationView.class);
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mTvReward = Utils.findRequiredViewAsType(source, R.id.main_tv_small_video_reward, "field 'mTvReward'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallVideoFragment target = this.target;
        // The target is nulled before anything else, so a second unbind call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLikeViewRoot = null;
        target.mRvVideo = null;
        target.mRefreshLayout = null;
        target.mTvNoNetwork = null;
        target.mTvRefresh = null;
        target.mFlNoNetwork = null;
        target.mLavReward = null;
        target.mTvReward = null;

        // Detaching the listeners stops the views from calling into the fragment after its fields
        // are cleared.
        refreshView.setOnClickListener(null);
        refreshView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
    }
}
