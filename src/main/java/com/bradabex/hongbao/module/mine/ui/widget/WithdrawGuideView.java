/*
 * A two-step overlay laid over the transparent_black_70 color. The first group shows until "next"
 * is tapped, then the second group replaces it, and "got it" hides the whole overlay. Both button
 * ids reach onViewClicked through the ButterKnife binding. The first step's text box is pushed
 * down by the status bar height plus a fixed offset.
 */
package com.bradabex.hongbao.module.mine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;

import com.blankj.utilcode.util.BarUtils;

public class WithdrawGuideView extends ConstraintLayout {

    @BindView(R.id.mine_tv_withdraw_guide_content_one)
    RadiusTextView mTvContent;
    @BindView(R.id.mine_group_withdraw_guide_one)
    Group mGuideOne;
    @BindView(R.id.mine_group_withdraw_guide_two)
    Group mGroupTwo;

    public WithdrawGuideView(Context context) {
        super(context);
        initView(context, null);
    }

    public WithdrawGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        // Inflation and binding must come before the margin change, since mTvContent is null until
        // it is bound.
        inflate(context, R.layout.mine_activity_withdraw_guide, this);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.transparent_black_70));
        // The cast needs the content view's params to carry margins, which
        // ConstraintLayout.LayoutParams does. The margin is changed in place before the first
        // layout pass.
        MarginLayoutParams layoutParams = (MarginLayoutParams) mTvContent.getLayoutParams();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Example: a 72 px status bar at density 3 gives 72 + 966 = 1038 px of top margin.
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(322.0F);
    }

    @OnClick({R.id.mine_iv_withdraw_guide_next, R.id.mine_iv_withdraw_guide_got_it})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_iv_withdraw_guide_next:
                mGuideOne.setVisibility(GONE);
                mGroupTwo.setVisibility(VISIBLE);
                break;
            case R.id.mine_iv_withdraw_guide_got_it:
                setVisibility(GONE);
                break;
            default:
        }
    }
}
