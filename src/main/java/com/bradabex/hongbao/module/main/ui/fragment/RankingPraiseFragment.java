/*
 * Shows a dialog that pairs the current user with a ranked user, each shown with a coin amount.
 * The ranked user's nickname and avatar come from a Ranking, and both amounts come from a Like.
 * ARouter injection in initView fills ranking and like from the arguments. initData then fills the
 * views and skips the part for any object that is null.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.Ranking;
import com.bradabex.hongbao.contract2.ShareContract;
import com.bradabex.hongbao.di.component.DaggerRankingPraiseFragmentComponent;
import com.bradabex.hongbao.di.provider.RankingPraiseModule;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.main.presenter.RankingPraisePresenter;
import com.bradabex.hongbao.widget.VipRewardView;
import com.jess.arms.di.component.AppComponent;

/**
 * Registered with ARouter at /main/ranking_praise. The data is read from the main_ranking and
 * main_like arguments.
 */
@Route(path = "/main/ranking_praise")
public class RankingPraiseFragment extends BaseDialogFragment<RankingPraisePresenter> implements ShareContract.View2 {

	@BindView(R.id.main_iv_ranking_me_avatar)
	RadiusImageView mIvMeAvatar;
	@BindView(R.id.main_tv_ranking_gold)
	TextView mTvGold;
	@BindView(R.id.main_tv_ranking_nickname)
	TextView mTvNickname;
	@BindView(R.id.main_iv_ranking_avatar)
	RadiusImageView mIvAvatar;
	@BindView(R.id.main_tv_ranking_me_gold)
	TextView mTvMeGold;
	@BindView(R.id.main_view_vip_me_reward_gold)
	VipRewardView mViewVipMeRewardGold;
	@BindView(R.id.main_tv_ranking_tips)
	TextView mTvTips;
	/**
	 * Filled by ARouter injection from the arguments bundle, not by a constructor. Either may be
	 * null, in which case initData skips its views.
	 */
	@Autowired(name = "main_ranking")
	Ranking ranking;
	@Autowired(name = "main_like")
	Like like;
	@BindView(R.id.main_tv_ranking_me_nickname)
	TextView mTvMeNickname;

	public static RankingPraiseFragment newInstance() {

		RankingPraiseFragment fragment = new RankingPraiseFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {

		DaggerRankingPraiseFragmentComponent
				.builder()
				.appComponent(appComponent)
				.rankingPraiseModule(new RankingPraiseModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Injection must come before initData, which reads ranking and like.
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.main_fragment_ranking_praise, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Tapping outside the dialog dismisses it.
		getDialog().setCanceledOnTouchOutside(true);
		// The user's own avatar always loads, whatever ranking and like hold.
		ImageLoader.loadImage(mIvMeAvatar, UserManager.getUser().getHead());
		if (ranking != null) {
			mTvNickname.setText(ranking.getNick_name());
			ImageLoader.loadImage(mIvAvatar, ranking.getHead_path());
		}
		if (like != null) {
			// For a reward of 5 this shows '+5' followed by the coin label. setFontSize(12, true)
			// applies to the last appended part, the label, at 12dp.
			mTvMeGold.setText(new SpanUtils()
					.append(String.format("+%d", like.getReward()))
					.append("金币")
					.setFontSize(12, true)
					.create());
			// The VIP view shows only for a positive VIP reward. In that case the tips get the
			// larger top margin (24 rather than 14 passed to SizeUtils.dp2px).
			mViewVipMeRewardGold.setVisibility(like.getVip_reward() > 0 ? View.VISIBLE : View.GONE);
			((ViewGroup.MarginLayoutParams) mTvTips.getLayoutParams()).topMargin = SizeUtils.dp2px(like.getVip_reward() > 0 ? 24.0f : 14.0f);
			// The amount is set even when the view is hidden.
			mViewVipMeRewardGold.setGold(like.getVip_reward());
			// The ranked user's line shows the accept reward, formatted the same way.
			mTvGold.setText(new SpanUtils()
					.append(String.format("+%d", like.getAccept_reward()))
					.append("金币")
					.setFontSize(12, true)
					.create());
		}
	}

}
