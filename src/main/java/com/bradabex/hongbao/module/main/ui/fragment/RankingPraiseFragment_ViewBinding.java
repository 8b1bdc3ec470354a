/*
 * Wires eight views from an inflated layout into the fields of a RankingPraiseFragment, and later
 * clears them. The constructor looks up each view by resource id in source and assigns it to the
 * matching field. The lookup fails at once if an id is absent or the view has the wrong class.
 * unbind reverses this and may run only once for each binding.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.widget.VipRewardView;

public class RankingPraiseFragment_ViewBinding implements Unbinder {

    /**
     * Held only between construction and unbind. Its null value afterwards is what marks the
     * binding as already cleared.
     */
    private RankingPraiseFragment target;

    @UiThread
    public RankingPraiseFragment_ViewBinding(RankingPraiseFragment target, View source) {
        this.target = target;
        // The quoted text names the field in the error ButterKnife raises when the id is missing
        // from source or the view is not the requested class.
        target.mIvMeAvatar = Utils.findRequiredViewAsType(source, R.id.main_iv_ranking_me_avatar,
                "field 'mIvMeAvatar'", RadiusImageView.class);
        target.mTvMeNickname = Utils.findRequiredViewAsType(source, R.id.main_tv_ranking_me_nickname,
                "field 'mTvMeNickname'", TextView.class);
        target.mTvMeGold = Utils.findRequiredViewAsType(source, R.id.main_tv_ranking_me_gold,
                "field 'mTvMeGold'", TextView.class);
        target.mViewVipMeRewardGold = Utils.findRequiredViewAsType(source, R.id.main_view_vip_me_reward_gold,
                "field 'mViewVipMeRewardGold'", VipRewardView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.main_iv_ranking_avatar,
                "field 'mIvAvatar'", RadiusImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.main_tv_ranking_nickname,
                "field 'mTvNickname'", TextView.class);
        target.mTvGold = Utils.findRequiredViewAsType(source, R.id.main_tv_ranking_gold,
                "field 'mTvGold'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.main_tv_ranking_tips,
                "field 'mTvTips'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied into a local so the stored field can be nulled first. A second unbind then finds
        // null and throws instead of clearing twice.
        RankingPraiseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference means the fragment no longer holds the view hierarchy
        // after unbind, while the fragment object itself may live on.
        target.mIvMeAvatar = null;
        target.mTvMeNickname = null;
        target.mTvMeGold = null;
        target.mViewVipMeRewardGold = null;
        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvGold = null;
        target.mTvTips = null;
    }
}
