/*
 * Connects BlindBoxActivity's bound fields and click handlers to the views in its layout. The
 * constructor looks up each required view under the given root and casts it into the activity
 * field. For the five clickable views it keeps a reference and installs a debouncing listener that
 * forwards to onViewClicked or onBlindBoxEventEntranceClick. unbind reverses all of this: it
 * clears the activity fields, removes the listeners and drops the stored references.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class BlindBoxActivity_ViewBinding implements Unbinder {
  private BlindBoxActivity target;

  /**
   * These view references are kept only so unbind can detach the click listeners it installed.
   */
  private View viewBoyGet;

  private View viewGirlGet;

  private View viewPocket;

  private View viewPut;

  private View viewEventEntrance;

  @UiThread
  public BlindBoxActivity_ViewBinding(BlindBoxActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxActivity_ViewBinding(final BlindBoxActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the description string names the field in
    // the error.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.main_tv_blind_box_hint, "field 'mTvHint'", TextView.class);
    // A single lookup serves both the field assignment and the click hookup for this id.
    view = Utils.findRequiredView(source, R.id.main_iv_blind_box_boy_get, "field 'mIvBoyGet' and method 'onViewClicked'");
    target.mIvBoyGet = Utils.castView(view, R.id.main_iv_blind_box_boy_get, "field 'mIvBoyGet'", ImageView.class);
    viewBoyGet = view;
    // The boy, girl, put and pocket views all forward to onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_blind_box_girl_get, "field 'mIvGirlGet' and method 'onViewClicked'");
    target.mIvGirlGet = Utils.castView(view, R.id.main_iv_blind_box_girl_get, "field 'mIvGirlGet'", ImageView.class);
    viewGirlGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLavGet = Utils.findRequiredViewAsType(source, R.id.main_lav_blind_box_get, "field 'mLavGet'", LottieAnimationView.class);
    target.mFlGet = Utils.findRequiredViewAsType(source, R.id.main_fl_blind_box_get, "field 'mFlGet'", FrameLayout.class);
    target.mDanmaku = Utils.findRequiredViewAsType(source, R.id.main_dv_blind_box_danmaku, "field 'mDanmaku'", DanmakuView.class);
    // Put and pocket have no field in the activity, so only a listener is attached.
    view = Utils.findRequiredView(source, R.id.main_tv_blind_box_put, "method 'onViewClicked'");
    viewPut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_blind_box_pocket, "method 'onViewClicked'");
    viewPocket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_blind_box_event_entrance, "method 'onBlindBoxEventEntranceClick'");
    viewEventEntrance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlindBoxEventEntranceClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mIvBoyGet = null;
    target.mIvGirlGet = null;
    target.mLavGet = null;
    target.mFlGet = null;
    target.mDanmaku = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewBoyGet.setOnClickListener(null);
    viewBoyGet = null;
    viewGirlGet.setOnClickListener(null);
    viewGirlGet = null;
    viewPut.setOnClickListener(null);
    viewPut = null;
    viewPocket.setOnClickListener(null);
    viewPocket = null;
    viewEventEntrance.setOnClickListener(null);
    viewEventEntrance = null;
  }
}
