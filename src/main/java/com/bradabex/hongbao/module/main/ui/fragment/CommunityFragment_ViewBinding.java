/*
 * Connects CommunityFragment's fields to views in the inflated layout and forwards clicks to it.
 * The constructor looks up each view by id and assigns it to the target's field. For the five
 * clickable views it installs a DebouncingOnClickListener that calls target.onViewClicked, and it
 * keeps its own references to those five, because three have no field on the fragment. unbind
 * reverses all of this exactly once. Afterwards the fragment's view fields are null, which is why
 * collapseMore and isTouchOutsideMore check for null.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, with the quoted description, when the id is missing from the
    // layout or the view has another type. A layout change that drops a view therefore fails here
    // rather than later as a null field.
    target.mGroupMore = Utils.findRequiredViewAsType(source, R.id.main_group_community_more, "field 'mGroupMore'", Group.class);
    target.mLavMore = Utils.findRequiredViewAsType(source, R.id.main_lav_community_more, "field 'mLavMore'", LottieAnimationView.class);
    target.mRvGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_community_gambit, "field 'mRvGambit'", RecyclerView.class);
    target.mStlType = Utils.findRequiredViewAsType(source, R.id.main_stl_community_type, "field 'mStlType'", SlidingTabLayout.class);
    target.mVpType = Utils.findRequiredViewAsType(source, R.id.main_vp_community_type, "field 'mVpType'", ViewPager.class);
    // The more view stays a plain View, matching the fragment's field type, and the same reference
    // is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.main_view_community_more, "field 'mViewMore' and method 'onViewClicked'");
    target.mViewMore = view;
    viewmainViewCommunityMoreView = view;
    // DebouncingOnClickListener drops further clicks, from this or any other debounced view, until
    // the main thread has moved past the first one. This works alongside the ClickUtils check
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBlindBoxFloat = Utils.findRequiredViewAsType(source, R.id.main_iv_community_blind_box_float, "field 'mIvBlindBoxFloat'", ImageView.class);
    // Fetched untyped first so the listener reference can be a plain View, then cast for the
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.main_iv_community_publish_reward, "field 'mIvPublishReward' and method 'onViewClicked'");
    target.mIvPublishReward = Utils.castView(view, R.id.main_iv_community_publish_reward, "field 'mIvPublishReward'", ImageView.class);
    viewmainIvCommunityPublishRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHotVideo = Utils.findRequiredViewAsType(source, R.id.main_iv_community_hot_video, "field 'mIvHotVideo'", ImageView.class);
    target.mIvGambit = Utils.findRequiredViewAsType(source, R.id.main_iv_community_gambit, "field 'mIvGambit'", ImageView.class);
    target.mIvMoreLabel = Utils.findRequiredViewAsType(source, R.id.main_iv_community_more_label, "field 'mIvMoreLabel'", ImageView.class);
    // The three publish labels have no fragment field, so only the private reference kept here
    // lets unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.main_tv_community_video, "method 'onViewClicked'");
    viewmainTvCommunityVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_community_image, "method 'onViewClicked'");
    viewmainTvCommunityImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_community_text, "method 'onViewClicked'");
    viewmainTvCommunityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first. The listeners capture target, so
   * detaching them after the fields are nulled leaves the views holding no path back to the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupMore = null;
    target.mLavMore = null;
    target.mRvGambit = null;
    target.mStlType = null;
    target.mVpType = null;
    target.mViewMore = null;
    target.mIvBlindBoxFloat = null;
    target.mIvPublishReward = null;
    target.mIvHotVideo = null;
    target.mIvGambit = null;
    target.mIvMoreLabel = null;

    viewmainViewCommunityMoreView.setOnClickListener(null);
    viewmainViewCommunityMoreView = null;
    viewmainIvCommunityPublishRewardView.setOnClickListener(null);
    viewmainIvCommunityPublishRewardView = null;
    viewmainTvCommunityVideoView.setOnClickListener(null);
    viewmainTvCommunityVideoView = null;
    viewmainTvCommunityImageView.setOnClickListener(null);
    viewmainTvCommunityImageView = null;
    viewmainTvCommunityTextView.setOnClickListener(null);
    viewmainTvCommunityTextView = null;
  }

  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CommunityFragment target;

  private View viewmainViewCommunityMoreView;

  private View viewmainIvCommunityPublishRewardView;

  private View viewmainTvCommunityVideoView;

  private View viewmainTvCommunityImageView;

  private View viewmainTvCommunityTextView;

}
