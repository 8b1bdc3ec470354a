/*
 * Shows one welfare red-packet feed with a countdown that blocks leaving the page while an ad is
 * displayed. initView has ARouter fill feedId, then initData sets up the avatar list and asks the
 * presenter to load that feed. The presenter answers through the view callbacks. showFeed fills
 * the texts, VIP view and avatars. showDelay drives the back label and the countdownFinished flag.
 * showAnimation swaps the ad view. onPause cancels the presenter's countdownTimer and onResume
 * restarts it.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.di.component.WelfareRedPacketDaggerComponent;
import com.bradabex.hongbao.di.provider.WelfareRedPacketModule;
import com.bradabex.hongbao.main.adapter.UserAvatarAdapter;
import com.bradabex.hongbao.module.main.presenter.WelfareRedPacketPresenter;
import com.bradabex.hongbao.widget.MyNativeAdView;
import com.bradabex.hongbao.widget.VipRewardView;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.nativ.NativeExpressADView;

import com.blankj.utilcode.util.BarUtils;

import java.util.List;

/**
 * 福利红包界面
 */
@Route(path = "/main/feed/new_detail")
public class WelfareRedPacketActivity extends BaseActivity<WelfareRedPacketPresenter> implements FeedActionContract.View2 {

	/**
	 * Filled from the route extra feed_id by the ARouter inject call in initView, then passed
	 * unchanged to loadFeed.
	 */
	@Autowired(name = "feed_id")
	String feedId;

	@BindView(R.id.feed_cl_new_detail_root)
	ConstraintLayout mClRoot;
	@BindView(R.id.feed_tv_new_detail_name)
	TextView mTvName;
	@BindView(R.id.feed_tv_new_detail_unit)
	TextView mTvUnit;
	@BindView(R.id.main_tv_get_red_packet_stock)
	TextView mTvGetRedPacketStock;
	@BindView(R.id.main_fl_red_packet_ad_container)
	FrameLayout mFlAdContainer;
	@BindView(R.id.main_rv_get_red_packet_avatar)
	RecyclerView mRvGetRedPacketAvatar;
	@BindView(R.id.main_tv_welfare_red_packet_back)
	RadiusTextView mTvWelfareRedPacketBack;
	@BindView(R.id.feed_vip_view_new_detail)
	VipRewardView mVipView;

	/**
	 * The ad view currently in mFlAdContainer, kept so it can be resumed and destroyed.
	 */
	private View adView;
	private boolean countdownFinished;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Passes this activity to the module as its view, then injects the presenter.
		WelfareRedPacketDaggerComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.module(new WelfareRedPacketModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		// Runs here so that feedId is already set when initData hands it to the presenter.
		ARouter.getInstance().inject(this);
		return R.layout.main_activity_welfare_red_packet;
	}

	@OnClick(R.id.main_tv_welfare_red_packet_back)
	public void onBackClick() {
		this.onBackPressed();
	}

    @Override
    public void onBackPressed() {
		// 倒计时结束前不允许返回
		if (!UserManager.isAudit() && !AppConfig.debugFlag && !countdownFinished){
			showMessage("请小主观看片刻支持我们一下吧");
			return;
		}
        super.onBackPressed();
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		destroyAd();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.presenter.countdownTimer != null) {
			this.presenter.countdownTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView instanceof MyNativeAdView){
			((MyNativeAdView) adView).resumeAd();
		}
		// A timer that exists was cancelled in onPause, so it is started again through the
		// presenter's startCountdown.
		if (this.presenter.countdownTimer != null) {
			this.presenter.startCountdown();
		}
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		((ViewGroup.MarginLayoutParams) mTvWelfareRedPacketBack.getLayoutParams())
				.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(7.0F);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		// Avatars run horizontally in reversed order. The overlap offsets added in showFeed act
		// along this axis.
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		layoutManager.setStackFromEnd(true);
		layoutManager.setReverseLayout(true);
		mRvGetRedPacketAvatar.setLayoutManager(layoutManager);

		this.presenter.loadFeed(this.feedId);
	}

	@Override
	public void showDelay(long delay) {
		// The label shows delay - 1. A delay of 5 reads 4 seconds, and a delay of 1 reads 0
		// seconds with back still blocked. Only zero or less shows the back label and unlocks
		// back.
		if (delay > 0) {
			mTvWelfareRedPacketBack.setText(String.format("倒计时%d秒", delay - 1));
			countdownFinished = false;
		} else {
			mTvWelfareRedPacketBack.setText("返回");
			countdownFinished = true;
		}
	}

	@Override
	public void showFeed(Feed feed) {
		mTvName.setText(feed.getName());
		mTvGetRedPacketStock.setText(feed.getReward());
		int rewardType = feed.getReward_type();
		// reward_type 1 shows the 金币 unit; any other value shows 宝石.
		boolean isGold = rewardType == 1;
		mTvUnit.setText(isGold ? "金币" : "宝石");

		// Any value other than the string "0" shows the VIP view. For gold rewards the value must
		// be an integer string, because Integer.parseInt throws NumberFormatException otherwise.
		if (!"0".equals(feed.getVip_reward())) { // 会员奖励
			mVipView.setVisibility(View.VISIBLE);
			if (isGold) {
				mVipView.setGold(Integer.parseInt(feed.getVip_reward()));
			}else {
				mVipView.setStock(feed.getVip_reward());
			}
		}
		// A null or empty list leaves the avatar RecyclerView without an adapter.
		List users = feed.getGet_user_list();
		if (!CollectionUtils.isEmpty(users)) {
			UserAvatarAdapter avatarAdapter = new UserAvatarAdapter(users);
			mRvGetRedPacketAvatar.setAdapter(avatarAdapter);
			mRvGetRedPacketAvatar.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
						@NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
					super.getItemOffsets(outRect, view, parent, state);
					// 头像重叠显示, 最后一个除外
					if (parent.getChildPosition(view) != (users.size() - 1)) {
						// With 3 users, positions 0 and 1 get a left offset of -12sp and position
						// 2 gets none, so each earlier avatar overlaps its neighbour by 12sp.
						outRect.left = -SizeUtils.sp2px(12.0F);
					}
				}
			});
		}
	}

	@Override
	public void showAnimation(View view, boolean expand) {
		// Any previous ad is detached and destroyed first. A null view or a missing container then
		// leaves no ad shown.
		if (adView != null) {
			if (mFlAdContainer != null && mFlAdContainer.indexOfChild(adView) >= 0) {
				mFlAdContainer.removeView(adView);
			}
			destroyAd();
		}
		if (view == null || mFlAdContainer == null) {
			return;
		}
		mFlAdContainer.removeAllViews();
		adView = view;
		view.setBackgroundColor(getResources().getColor(R.color.translucent));
		// The cast requires the container's parent to be a FrameLayout. expand picks MATCH_PARENT
		// width, otherwise WRAP_CONTENT.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFlAdContainer.getLayoutParams();
		params.width = expand ? ViewGroup.LayoutParams.MATCH_PARENT
				: ViewGroup.LayoutParams.WRAP_CONTENT;
		mFlAdContainer.setLayoutParams(params);
		mFlAdContainer.addView(adView);
	}

	/**
	 * Only NativeExpressADView and MyNativeAdView are destroyed and cleared. Any other view type
	 * stays referenced in adView.
	 */
	private void destroyAd() {
		if (adView instanceof NativeExpressADView) {
			((NativeExpressADView) adView).destroy();
			adView = null;
		}
		if(adView instanceof MyNativeAdView) {
			((MyNativeAdView) adView).destroyAd();
			adView = null;
		}

	}
}
