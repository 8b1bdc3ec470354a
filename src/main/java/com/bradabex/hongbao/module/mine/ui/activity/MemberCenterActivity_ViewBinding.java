/*
 * Connects MemberCenterActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. For the six clickable ids it also
 * sets a debouncing listener that forwards to onViewClicked, and keeps those views in its own
 * fields so their listeners can be removed later. unbind clears every bound field and every
 * listener; calling it a second time throws, because the target is already null.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses its null state to detect a repeated
	 * call.
	 */
	private MemberCenterActivity target;

	/**
	 * These are kept only so unbind can detach the listeners set on them.
	 */
	private View viewClose;
	private View viewService;
	private View viewSelect;
	private View viewDredge;
	private View viewExplain;
	private View viewDredgeTwo;

	/**
	 * Binds against the window's decor view, so ids are searched across the whole activity window.
	 */
	@UiThread
	public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
		this.target = target;

		// Reused for each clickable view: found once, cast into its field where the activity has
		// one, saved for unbind, then given a listener.
		View view;
		// A missing id or a view of the wrong type throws, and the quoted description goes into
		// the message; the field is never left null.
		target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mine_sv_member_center_scrollview,
				"field 'mScrollView'", ScrollView.class);
		target.mViewBg = Utils.findRequiredView(source, R.id.mine_view_member_center_bg,
				"field 'mViewBg'");
		target.mTvMemberTitle = Utils.findRequiredViewAsType(source, R.id.mine_tv_member_title,
				"field 'mTvMemberTitle'", TextView.class);
		target.mTvMemberContent = Utils.findRequiredViewAsType(source, R.id.mine_tv_member_content,
				"field 'mTvMemberContent'", TextView.class);
		target.mTvMemberInsidePrice = Utils.findRequiredViewAsType(source,
				R.id.mine_tv_member_inside_price, "field 'mTvMemberInsidePrice'", TextView.class);
		target.mTvMemberPrice = Utils.findRequiredViewAsType(source, R.id.mine_tv_member_price,
				"field 'mTvMemberPrice'", TextView.class);
		target.mVfMemberSystemMsg = Utils.findRequiredViewAsType(source,
				R.id.mine_vf_member_system_msg, "field 'mVfMemberSystemMsg'", ViewFlipper.class);
		target.mTvMemberValidity = Utils.findRequiredViewAsType(source, R.id.mine_tv_member_validity,
				"field 'mTvMemberValidity'", TextView.class);
		target.mTvMemberTotalGold = Utils.findRequiredViewAsType(source,
				R.id.mine_tv_member_total_gold, "field 'mTvMemberTotalGold'", TextView.class);
		target.mTvMemberTotalRedPacket = Utils.findRequiredViewAsType(source,
				R.id.mine_tv_member_total_red_packet, "field 'mTvMemberTotalRedPacket'", TextView.class);
		target.mIvClubCard = Utils.findRequiredViewAsType(source,
				R.id.mine_iv_member_center_club_card, "field 'mIvClubCard'", ImageView.class);
		target.mTvRewardRate = Utils.findRequiredViewAsType(source,
				R.id.mine_tv_member_center_reward_rate, "field 'mTvRewardRate'", TextView.class);
		// The description names both the field and the click method, so a missing view reports
		// both uses.
		view = Utils.findRequiredView(source, R.id.mine_iv_member_center_select, "field 'mIvSelect' and method 'onViewClicked'");
		target.mIvSelect = Utils.castView(view, R.id.mine_iv_member_center_select, "field 'mIvSelect'", ImageView.class);
		viewSelect = view;
		// DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
		// main-thread pass, so a fast double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.mine_tv_member_center_agreement,
				"field 'mTvAgreement'", TextView.class);
		view = Utils.findRequiredView(source, R.id.mine_iv_member_center_service, "field 'mIvService' and method 'onViewClicked'");
		target.mIvService = Utils.castView(view, R.id.mine_iv_member_center_service, "field 'mIvService'", ImageView.class);
		viewService = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mGroupHideNonmember = Utils.findRequiredViewAsType(source, R.id.mine_group_hide_nonmember, "field 'mGroupHideNonmember'", Group.class);
		target.mGroupShowMember = Utils.findRequiredViewAsType(source, R.id.mine_group_show_member, "field 'mGroupShowMember'", Group.class);
		target.mGroupBottom = Utils.findRequiredViewAsType(source, R.id.mine_group_member_center_bottom, "field 'mGroupBottom'", Group.class);
		// The close, both pay and explain views have no field on the activity; only their
		// listeners are set.
		view = Utils.findRequiredView(source, R.id.mine_iv_member_center_close, "method 'onViewClicked'");
		viewClose = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.mine_tv_member_dredge, "method 'onViewClicked'");
		viewDredge = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.mine_tv_member_center_dredge_two, "method 'onViewClicked'");
		viewDredgeTwo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.mine_tv_member_center_explain, "method 'onViewClicked'");
		viewExplain = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying to a local lets the field be nulled first, so any later call fails the check.
		MemberCenterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the activity from holding on to views after the binding is
		// released.
		target.mScrollView = null;
		target.mViewBg = null;
		target.mTvMemberTitle = null;
		target.mTvMemberContent = null;
		target.mTvMemberInsidePrice = null;
		target.mTvMemberPrice = null;
		target.mVfMemberSystemMsg = null;
		target.mTvMemberValidity = null;
		target.mTvMemberTotalGold = null;
		target.mTvMemberTotalRedPacket = null;
		target.mIvClubCard = null;
		target.mTvRewardRate = null;
		target.mIvSelect = null;
		target.mTvAgreement = null;
		target.mIvService = null;
		target.mGroupHideNonmember = null;
		target.mGroupShowMember = null;
		target.mGroupBottom = null;

		// Clearing the listeners drops the anonymous classes, each of which holds the activity.
		viewSelect.setOnClickListener(null);
		viewSelect = null;
		viewService.setOnClickListener(null);
		viewService = null;
		viewClose.setOnClickListener(null);
		viewClose = null;
		viewDredge.setOnClickListener(null);
		viewDredge = null;
		viewDredgeTwo.setOnClickListener(null);
		viewDredgeTwo = null;
		viewExplain.setOnClickListener(null);
		viewExplain = null;
	}
}
