/*
 * Shows the membership screen. initData asks the presenter to load membership info and pushes the
 * background and club card below the status bar. showVipInfo then fills the title, prices,
 * rotating message list and totals, and keeps both the info and its config id for later clicks.
 * When either the stored user or the loaded info has a nonzero membership flag, the non-member
 * views are hidden and the member-only views are shown. onViewClicked relies on that kept state:
 * the pay buttons send the id to the presenter only while the agreement box is checked, and the
 * service icon does nothing until info has been stored.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.VipInfo;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract3.VipContract;
import com.bradabex.hongbao.di.component2.MemberCenterComponentImpl;
import com.bradabex.hongbao.di.provider2.MemberCenterModule;
import com.bradabex.hongbao.module.mine.presenter.MemberCenterPresenter;
import com.bradabex.hongbao.module.mine.ui.fragment.ServiceFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 会员页面
 */
@Route(path = "/mine/member/center")
public class MemberCenterActivity extends BaseActivity<MemberCenterPresenter> implements VipContract.View2 {

	/**
	 * Each bound field is filled from the layout id in its annotation and set back to null on
	 * unbind, so it can only be used between binding and unbind.
	 */
	@BindView(R.id.mine_sv_member_center_scrollview)
	ScrollView mScrollView;
	@BindView(R.id.mine_view_member_center_bg)
	View mViewBg;

	@BindView(R.id.mine_tv_member_title)
	TextView mTvMemberTitle;
	@BindView(R.id.mine_tv_member_content)
	TextView mTvMemberContent;
	@BindView(R.id.mine_tv_member_inside_price)
	TextView mTvMemberInsidePrice;
	@BindView(R.id.mine_tv_member_price)
	TextView mTvMemberPrice;
	@BindView(R.id.mine_vf_member_system_msg)
	ViewFlipper mVfMemberSystemMsg;
	@BindView(R.id.mine_tv_member_validity)
	TextView mTvMemberValidity;
	@BindView(R.id.mine_tv_member_total_gold)
	TextView mTvMemberTotalGold;
	@BindView(R.id.mine_tv_member_total_red_packet)
	TextView mTvMemberTotalRedPacket;
	@BindView(R.id.mine_iv_member_center_club_card)
	ImageView mIvClubCard;
	@BindView(R.id.mine_tv_member_center_reward_rate)
	TextView mTvRewardRate;
	@BindView(R.id.mine_iv_member_center_select)
	ImageView mIvSelect;
	@BindView(R.id.mine_tv_member_center_agreement)
	TextView mTvAgreement;
	@BindView(R.id.mine_iv_member_center_service)
	ImageView mIvService;
	@BindView(R.id.mine_group_hide_nonmember)
	Group mGroupHideNonmember;
	@BindView(R.id.mine_group_show_member)
	Group mGroupShowMember;
	@BindView(R.id.mine_group_member_center_bottom)
	Group mGroupBottom;

	//会员标识id
	private String vipId;
	//会员信息
	private VipInfo vipInfo;
	//是否勾选协议
	private boolean agreementChecked = true;


	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.mine_activity_member_center;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component around a module that holds this view, then injects this activity.
		MemberCenterComponentImpl
				.builder()
				.appComponent(appComponent)
				.module(new MemberCenterModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Starts the membership info load; the margin offsets below do not depend on its result.
		presenter.loadVipInfo();
		((ViewGroup.MarginLayoutParams) mViewBg.getLayoutParams()).topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
		((ViewGroup.MarginLayoutParams) mIvClubCard.getLayoutParams()).topMargin =
				com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(60.5f);
		// The stored user's flag switches to the member layout right away; showVipInfo applies the
		// same switch from the loaded info, and any nonzero value counts as a member.
		if (UserManager.getUser().getIs_vip() != 0) {
			hideNonmemberViews();
			showMemberViews();
		}
	}

	@Override
	public void showVipInfo(VipInfo vipInfo) {
		// A null result skips all filling but still reaches initAgreement, so the agreement link
		// is set up either way.
		if (vipInfo != null) {
			// Kept for the service click, which takes its contact field.
			this.vipInfo = vipInfo;
			mTvMemberTitle.setText(vipInfo.getVip_config().getTitle());
			mTvRewardRate.setText(String.format("全平台活动奖励翻%s倍", vipInfo.getVip_reward_rate()));
			// This config id is what both pay buttons send to the presenter.
			setVipId(vipInfo.getVip_config().getId());
			// SpanUtils applies the color to the last appended span only, so just the second
			// phrase is colored.
			SpannableStringBuilder content = new SpanUtils()
					.append((CharSequence) "已获得VVIP会员")
					.append((CharSequence) "内测资格")
					.setForegroundColor(getResources().getColor(R.color.color_FFFC5448))
					.create();
			mTvMemberContent.setText(content);
			// Old pages are removed first, so a repeat call does not stack a second copy of every
			// message.
			mVfMemberSystemMsg.removeAllViews();
			// Flipping starts only with two or more messages; with one or none, auto start is
			// turned off so a single entry stays still.
			if (vipInfo.getMessage_vip_list().size() > 1) {
				mVfMemberSystemMsg.startFlipping();
			} else {
				mVfMemberSystemMsg.setAutoStart(false);
			}
			// Each message gets its own inflated page, in list order, showing its avatar image and
			// nick name.
			for (int i = 0; i < vipInfo.getMessage_vip_list().size(); i++) {
				View view = View.inflate(this, R.layout.mine_activity_member_center_viewflipper, null);
				RadiusImageView ivAvatar = view.findViewById(R.id.mine_iv_member_avatar);
				TextView tvMsg = view.findViewById(R.id.mine_tv_member_system_msg);
				ImageLoader.loadImage(ivAvatar, vipInfo.getMessage_vip_list().get(i).getHead());
				tvMsg.setText(vipInfo.getMessage_vip_list().get(i).getNick_name());
				mVfMemberSystemMsg.addView(view);
			}
			// setFontSize(27, true) enlarges only the money part, taken as dp; the prefix and the
			// per-month suffix keep the default size.
			mTvMemberInsidePrice.setText(new SpanUtils()
					.append((CharSequence) "内测价￥ ")
					.append((CharSequence) vipInfo.getVip_config().getMoney())
					.setFontSize(27, true)
					.append((CharSequence) " /月")
					.create());
			mTvMemberPrice.setText(String.format("原价%s/月", vipInfo.getVip_config().getCost()));
			// The paint flags are replaced rather than added to, leaving the original price struck
			// through and anti-aliased.
			mTvMemberPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			mTvMemberValidity.setText(String.format("有效期至：%s", vipInfo.getEnd_time()));
			mTvMemberTotalGold.setText(vipInfo.getVip_gold_reward());
			mTvMemberTotalRedPacket.setText(vipInfo.getVip_shares_reward());
			if (vipInfo.getIs_vip() != 0) {
				hideNonmemberViews();
				showMemberViews();
			}
		}
		initAgreement();
	}

	@OnClick({R.id.mine_iv_member_center_select, R.id.mine_iv_member_center_service, R.id.mine_tv_member_center_dredge_two,
			R.id.mine_iv_member_center_close, R.id.mine_tv_member_dredge, R.id.mine_tv_member_center_explain})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// The icon is chosen from the state before the flip: true shows the unchecked icon
			// next, false shows the checked one.
			case R.id.mine_iv_member_center_select:
				mIvSelect.setImageResource(agreementChecked ? R.mipmap.mine_ic_member_center_unchecked :
						R.mipmap.mine_ic_member_center_checked);
				agreementChecked = !agreementChecked;
				break;
			case R.id.mine_iv_member_center_service:
				// Ignored until showVipInfo has stored info, since the contact comes from it.
				if (vipInfo != null) {
					getAppConfig().getMineNavigator().getServiceFragment(vipInfo.getKf_contact())
							.show(getSupportFragmentManager(), ServiceFragment.class.getSimpleName());
				}
				break;
			case R.id.mine_iv_member_center_close:
				killMyself();
				break;
			// Both pay buttons share this branch; with the box unchecked a message is shown and no
			// request is sent. The id is still null if showVipInfo has not stored one.
			case R.id.mine_tv_member_dredge:
			case R.id.mine_tv_member_center_dredge_two:
				if (agreementChecked) {
					presenter.requestPay(getVipId());
				} else {
					showMessage("请先勾选付费协议！");
				}
				break;
			case R.id.mine_tv_member_center_explain:
				getAppConfig().getMineNavigator().openVipInfo();
				break;
			default:
				break;
		}
	}

	/**
	 * Builds the agreement line, in which only the bracketed part is clickable; tapping it opens
	 * the protocol page.
	 */
	private void initAgreement() {
		// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
		mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
		SpannableStringBuilder content = new SpanUtils()
				.append((CharSequence) "同意")
				.append((CharSequence) "《趣乐园付费会员协议》")
				.setClickSpan(new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						getAppConfig().getMineNavigator().openVipProtocol();
					}

					@Override
					public void updateDrawState(@NonNull TextPaint ds) {
						// Draws the link gold and underlined instead of in the default link color.
						ds.setColor(getResources().getColor(R.color.gold));
						ds.setUnderlineText(true);
					}
				})
				.create();
		mTvAgreement.setText(content);
	}

	/**
	 * Returns the config id set by showVipInfo; it is null before then.
	 */
	public String getVipId() {
		return vipId;
	}

	public void setVipId(String vipId) {
		this.vipId = vipId;
	}

	/**
	 * Also sets the scroll view's bottom margin to 0 once the bottom group is gone.
	 */
	private void hideNonmemberViews() {
		mGroupHideNonmember.setVisibility(View.GONE);
		mGroupBottom.setVisibility(View.GONE);
		((ViewGroup.MarginLayoutParams) mScrollView.getLayoutParams()).bottomMargin = 0;
	}

	private void showMemberViews() {
		mGroupShowMember.setVisibility(View.VISIBLE);
		mIvService.setVisibility(View.VISIBLE);
	}


}
