/*
 * Binds the MineFragment's layout: constructor-time lookups fill the fragment's view fields and
 * attach click listeners that forward taps to the fragment's handler methods, and unbind() undoes
 * both. Each view that gets a listener is also kept in one of this binder's own fields so unbind()
 * can detach the listener later. Views that only need a field are cast and handed over without
 * being kept here. The constructor must run once with the inflated root, and unbind() may run at
 * most once afterwards; a second call throws.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Used through the Unbinder interface: the holder keeps this object and calls unbind() when the
 * fragment's views go away, so the binder owns the bound state between construction and that call.
 */
public class MineFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind(), which sets it to null first; that null is what
   * makes a second unbind() fail instead of clearing fields twice.
   */
  private MineFragment target;

  /**
   * Each of these twenty fields holds a view that was given a click listener, so unbind() can
   * remove the listener and break the view's link to the anonymous listener that captures the
   * fragment. Views bound without a listener are not kept here.
   */
  private View viewAvatar;
  private View viewNickname;
  private View viewLikeVideo;
  private View viewService;
  private View viewDrawMoney;
  private View viewUserInfo;
  private View viewMessage;
  private View viewOrderPay;
  private View viewOrderShipments;
  private View viewOrderTake;
  private View viewOrderFinish;
  private View viewLogin;
  private View viewFriend;
  private View viewFeed;
  private View viewFeedback;
  private View viewContact;
  private View viewGoldTodayLabel;
  private View viewCashLabel;
  private View viewSettingsIcon;
  private View viewSettingsText;

  /**
   * Runs on the UI thread because it touches views. Every lookup is "required": if the layout
   * under source lacks an id, or the view there has the wrong class, construction stops with an
   * exception naming the field or method from the description string, and the fragment is left
   * partly bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.main_riv_mine_avatar, "field 'mRivAvatar' and method 'onUserInfoClick'");
    // castView reuses the view already found instead of searching a second time, and it checks
    // that the view is a RadiusImageView before assigning it.
    target.mRivAvatar = Utils.castView(view, R.id.main_riv_mine_avatar, "field 'mRivAvatar'", RadiusImageView.class);
    viewAvatar = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment until unbind() detaches it. DebouncingOnClickListener drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    // Avatar, nickname and the user-info block (bound further down) all call onUserInfoClick, so
    // the handler cannot tell which of the three was tapped.
    view = Utils.findRequiredView(source, R.id.main_tv_mine_nickname, "field 'mTvNickname' and method 'onUserInfoClick'");
    target.mTvNickname = Utils.castView(view, R.id.main_tv_mine_nickname, "field 'mTvNickname'", TextView.class);
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    // Views that need a field but no listener use the one-step find-and-cast form and are not kept
    // in this binder.
    target.mTvMyCode = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_invite_code, "field 'mTvMyCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.main_rtv_mine_copy, "field 'mTvCopy'", TextView.class);
    target.mTvTodayGold = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_today_gold, "field 'mTvTodayGold'", TextView.class);
    target.mTvMyCash = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_cash, "field 'mTvMyCash'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_stock, "field 'mTvStock'", TextView.class);
    target.mTvStockLabel = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_stock_label, "field 'mTvStockLabel'", TextView.class);
    target.mClWalletBanner = Utils.findRequiredViewAsType(source, R.id.main_cl_mine_wallet_banner, "field 'mClWalletBanner'", ConstraintLayout.class);
    target.mVfPost = Utils.findRequiredViewAsType(source, R.id.main_vf_mine_post, "field 'mVfPost'", ViewFlipper.class);
    target.mRvAdTop = Utils.findRequiredViewAsType(source, R.id.main_rv_mine_ad_top, "field 'mRvAdTop'", RecyclerView.class);
    target.mUvpBanner = Utils.findRequiredViewAsType(source, R.id.main_uvp_mine_banner, "field 'mUvpBanner'", UltraViewPager.class);
    target.mRvAdBottom = Utils.findRequiredViewAsType(source, R.id.main_rv_mine_ad_bottom, "field 'mRvAdBottom'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.mVSettingDot = Utils.findRequiredView(source, R.id.main_view_mine_dot, "field 'mVSettingDot'");
    target.mIvFloat = Utils.findRequiredViewAsType(source, R.id.main_iv_mine_float, "field 'mIvFloat'", ImageView.class);
    target.mFlFloat = Utils.findRequiredViewAsType(source, R.id.main_fl_mine_float, "field 'mFlFloat'", FrameLayout.class);
    target.mCvBanner = Utils.findRequiredViewAsType(source, R.id.main_cv_mine_banner, "field 'mCvBanner'", CardView.class);
    target.mViewLikeVideoDot = Utils.findRequiredView(source, R.id.main_view_mine_like_video_dot, "field 'mViewLikeVideoDot'");
    view = Utils.findRequiredView(source, R.id.main_tv_mine_like_video, "field 'mTvLikeVideo' and method 'onLikeVideoClick'");
    target.mTvLikeVideo = Utils.castView(view, R.id.main_tv_mine_like_video, "field 'mTvLikeVideo'", TextView.class);
    viewLikeVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeVideoClick();
      }
    });
    // The service icon shares onFeedbackClick with the feedback text bound later, so both open the
    // same flow.
    view = Utils.findRequiredView(source, R.id.main_iv_mine_service, "field 'mIvService' and method 'onFeedbackClick'");
    target.mIvService = Utils.castView(view, R.id.main_iv_mine_service, "field 'mIvService'", ImageView.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    target.mFlAdBottom = Utils.findRequiredViewAsType(source, R.id.main_fl_mine_ad_bottom, "field 'mFlAdBottom'", FrameLayout.class);
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.mine_rtv_message_count, "field 'mTvMsgCount'", TextView.class);
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.main_cv_mine_ad, "field 'mFlAdContainer'", FrameLayout.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.main_view_mine_header_bg, "field 'mViewBg'");
    target.mGroupLoginTwo = Utils.findRequiredViewAsType(source, R.id.mine_group_login_two, "field 'mGroupLoginTwo'", Group.class);
    target.mGroupNotLogin = Utils.findRequiredViewAsType(source, R.id.mine_group_not_login, "field 'mGroupNotLogin'", Group.class);
    target.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.main_view_mine_ad_container, "field 'mAdViewContainer'", TTNativeAdView.class);
    target.mTvShares = Utils.findRequiredViewAsType(source, R.id.main_rtv_mine_shares, "field 'mTvShares'", TextView.class);
    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_help, "field 'mTvHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_iv_draw_money, "field 'mIvDrawMoney' and method 'onDrawMoneyClick'");
    target.mIvDrawMoney = Utils.castView(view, R.id.mine_iv_draw_money, "field 'mIvDrawMoney'", ImageView.class);
    viewDrawMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawMoneyClick();
      }
    });
    // The whole user-info block is the third view routed to onUserInfoClick, along with the avatar
    // and nickname above.
    view = Utils.findRequiredView(source, R.id.mine_cl_mine_user_info, "field 'mClInfo' and method 'onUserInfoClick'");
    target.mClInfo = Utils.castView(view, R.id.mine_cl_mine_user_info, "field 'mClInfo'", ConstraintLayout.class);
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    target.mTvArticle = Utils.findRequiredViewAsType(source, R.id.mine_tv_mine_article, "field 'mTvArticle'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.mine_tv_mine_get_like, "field 'mTvLike'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.mine_tv_mine_get_fans, "field 'mTvFans'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.mine_tv_mine_get_attention, "field 'mTvAttention'", TextView.class);
    target.mTvBean = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_bean, "field 'mTvBean'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_my_order, "field 'mTvOrder'", TextView.class);
    target.mClOrder = Utils.findRequiredViewAsType(source, R.id.main_cl_mine_my_order, "field 'mClOrder'", ConstraintLayout.class);
    target.mTvUnreadPayCount = Utils.findRequiredViewAsType(source, R.id.main_tv_mine_my_order_unread_pay_count, "field 'mTvUnreadPayCount'", TextView.class);
    target.mFlWallet = Utils.findRequiredViewAsType(source, R.id.mine_fl_mine_wallet, "field 'mFlWallet'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.main_iv_mine_message, "field 'mIvMessage' and method 'onMyMessageClick'");
    target.mIvMessage = Utils.castView(view, R.id.main_iv_mine_message, "field 'mIvMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyMessageClick();
      }
    });
    // Listener-only bindings like this one set no fragment field; the view lives only in
    // viewOrderPay. onViewClicked receives the tapped view, p0, so the fragment can tell the four
    // order entries apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.main_tv_mine_my_order_pay, "method 'onViewClicked'");
    viewOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_my_order_shipments, "method 'onViewClicked'");
    viewOrderShipments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_my_order_take, "method 'onViewClicked'");
    viewOrderTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fourth and last view routed to onViewClicked; adding another order entry needs the same
    // view-passing form so the handler can tell it apart.
    view = Utils.findRequiredView(source, R.id.main_tv_mine_my_order_finish, "method 'onViewClicked'");
    viewOrderFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login entry is reached only through this listener; its visibility is handled elsewhere.
    view = Utils.findRequiredView(source, R.id.mine_tv_login, "method 'onLoginClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_friend, "method 'onFriendClick'");
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_feed, "method 'onMyFeedClick'");
    viewFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_feedback, "method 'onFeedbackClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_contact, "method 'onContactClick'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_gold_today_label, "method 'onGoldClick'");
    viewGoldTodayLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_my_cash_label, "method 'onCashClick'");
    viewCashLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashClick();
      }
    });
    // Icon and text both call onSettingClick, so either one opens settings.
    view = Utils.findRequiredView(source, R.id.main_iv_mine_settings, "method 'onSettingClick'");
    viewSettingsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_mine_settings, "method 'onSettingClick'");
    viewSettingsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // Only fields the constructor assigned are cleared here; the order-pay, login, friend and
    // other listener-only views never had a fragment field.
    target.mRivAvatar = null;
    target.mTvNickname = null;
    target.mTvMyCode = null;
    target.mTvCopy = null;
    target.mTvTodayGold = null;
    target.mTvMyCash = null;
    target.mTvStock = null;
    target.mTvStockLabel = null;
    target.mClWalletBanner = null;
    target.mVfPost = null;
    target.mRvAdTop = null;
    target.mUvpBanner = null;
    target.mRvAdBottom = null;
    target.mVSettingDot = null;
    target.mIvFloat = null;
    target.mFlFloat = null;
    target.mCvBanner = null;
    target.mViewLikeVideoDot = null;
    target.mTvLikeVideo = null;
    target.mIvService = null;
    target.mFlAdBottom = null;
    target.mTvMsgCount = null;
    target.mFlAdContainer = null;
    target.mViewBg = null;
    target.mGroupLoginTwo = null;
    target.mGroupNotLogin = null;
    target.mAdViewContainer = null;
    target.mTvShares = null;
    target.mTvHelp = null;
    target.mIvDrawMoney = null;
    target.mClInfo = null;
    target.mTvArticle = null;
    target.mTvLike = null;
    target.mTvFans = null;
    target.mTvAttention = null;
    target.mTvBean = null;
    target.mTvOrder = null;
    target.mClOrder = null;
    target.mTvUnreadPayCount = null;
    target.mFlWallet = null;
    target.mIvMessage = null;

    // Setting the listener to null drops the anonymous listener and, with it, its captured
    // reference to the fragment; nulling the field then lets this binder release the view.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewLikeVideo.setOnClickListener(null);
    viewLikeVideo = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewDrawMoney.setOnClickListener(null);
    viewDrawMoney = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewOrderPay.setOnClickListener(null);
    viewOrderPay = null;
    viewOrderShipments.setOnClickListener(null);
    viewOrderShipments = null;
    viewOrderTake.setOnClickListener(null);
    viewOrderTake = null;
    viewOrderFinish.setOnClickListener(null);
    viewOrderFinish = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewFeed.setOnClickListener(null);
    viewFeed = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewGoldTodayLabel.setOnClickListener(null);
    viewGoldTodayLabel = null;
    viewCashLabel.setOnClickListener(null);
    viewCashLabel = null;
    viewSettingsIcon.setOnClickListener(null);
    viewSettingsIcon = null;
    viewSettingsText.setOnClickListener(null);
    viewSettingsText = null;
  }
}
