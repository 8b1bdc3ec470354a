/*
 * Connects GameCenterActivity to its layout. The constructor looks up each bound view under a root
 * view and stores it in the activity's fields. It also attaches listeners that call the four tier
 * handlers and onMakeMoney. unbind reverses this by clearing those fields and listeners, and it
 * may run only once per instance.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class GameCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GameCenterActivity target;

  /**
   * Clickable views are also kept here so unbind can remove their listeners. The make-money view
   * has no field in the activity and is held only by this class.
   */
  private View viewOnceReward;

  private View viewTwiceReward;

  private View viewThreetimesReward;

  private View viewFourtimesReward;

  private View viewMakeMoney;

  @UiThread
  public GameCenterActivity_ViewBinding(GameCenterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCenterActivity_ViewBinding(final GameCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has a different
    // type. A layout without one of these ids therefore fails here instead of leaving a null field
    // for later.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.main_ll_game_center_root, "field 'mLlRoot'", LinearLayout.class);
    target.mLlAd = Utils.findRequiredViewAsType(source, R.id.main_ll_game_center_ad, "field 'mLlAd'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_desc, "field 'mTvDesc'", TextView.class);
    target.mTvOnceReward = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_once_reward, "field 'mTvOnceReward'", TextView.class);
    // Clickable views are found once and then cast, so the same View both fills the activity field
    // and receives the listener. The description string only names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.main_iv_game_center_once_reward, "field 'mIvOnceReward' and method 'onOnceClick'");
    target.mIvOnceReward = Utils.castView(view, R.id.main_iv_game_center_once_reward, "field 'mIvOnceReward'", ImageView.class);
    viewOnceReward = view;
    // ButterKnife's DebouncingOnClickListener drops further taps until the main thread has
    // re-enabled it, so a quick double tap reaches onOnceClick once. The other tier listeners
    // behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnceClick();
      }
    });
    target.mTvOnceRewardDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_once_reward_desc, "field 'mTvOnceRewardDesc'", TextView.class);
    target.mTvTwiceReward = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_twice_reward, "field 'mTvTwiceReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_game_center_twice_reward, "field 'mIvTwiceReward' and method 'onTwiceClick'");
    target.mIvTwiceReward = Utils.castView(view, R.id.main_iv_game_center_twice_reward, "field 'mIvTwiceReward'", ImageView.class);
    viewTwiceReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwiceClick();
      }
    });
    target.mTvTwiceRewardDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_twice_reward_desc, "field 'mTvTwiceRewardDesc'", TextView.class);
    target.mTvThreetimesReward = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_threetimes_reward, "field 'mTvThreetimesReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_game_center_threetimes_reward, "field 'mIvThreetimesReward' and method 'onThreeClick'");
    target.mIvThreetimesReward = Utils.castView(view, R.id.main_iv_game_center_threetimes_reward, "field 'mIvThreetimesReward'", ImageView.class);
    viewThreetimesReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreeClick();
      }
    });
    target.mTvThreetimesRewardDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_threetimes_reward_desc, "field 'mTvThreetimesRewardDesc'", TextView.class);
    target.mTvFourtimesReward = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_fourtimes_reward, "field 'mTvFourtimesReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_game_center_fourtimes_reward, "field 'mIvFourtimesReward' and method 'onFourClick'");
    target.mIvFourtimesReward = Utils.castView(view, R.id.main_iv_game_center_fourtimes_reward, "field 'mIvFourtimesReward'", ImageView.class);
    viewFourtimesReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFourClick();
      }
    });
    target.mTvFourtimesRewardDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_game_center_fourtimes_reward_desc, "field 'mTvFourtimesRewardDesc'", TextView.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.main_tv_game_center_make_money, "method 'onMakeMoney'");
    viewMakeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCenterActivity target = this.target;
    // target is cleared before anything else, so any later call fails this check even if a step
    // below throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references. The description text views
    // are cleared too, although no listener was set on them.
    target.mLlRoot = null;
    target.mLlAd = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvOnceReward = null;
    target.mIvOnceReward = null;
    target.mTvOnceRewardDesc = null;
    target.mTvTwiceReward = null;
    target.mIvTwiceReward = null;
    target.mTvTwiceRewardDesc = null;
    target.mTvThreetimesReward = null;
    target.mIvThreetimesReward = null;
    target.mTvThreetimesRewardDesc = null;
    target.mTvFourtimesReward = null;
    target.mIvFourtimesReward = null;
    target.mTvFourtimesRewardDesc = null;

    // Each anonymous listener captures target, so the listeners are removed before the views are
    // dropped; otherwise the views would keep the activity reachable.
    viewOnceReward.setOnClickListener(null);
    viewOnceReward = null;
    viewTwiceReward.setOnClickListener(null);
    viewTwiceReward = null;
    viewThreetimesReward.setOnClickListener(null);
    viewThreetimesReward = null;
    viewFourtimesReward.setOnClickListener(null);
    viewFourtimesReward = null;
    viewMakeMoney.setOnClickListener(null);
    viewMakeMoney = null;
  }
}
