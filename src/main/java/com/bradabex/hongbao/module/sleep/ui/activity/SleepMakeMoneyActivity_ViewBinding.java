/*
 * Binds SleepMakeMoneyActivity's layout views to its fields and routes clicks on four views to
 * onViewClicked through debouncing listeners. Each clickable view is also kept here so unbind can
 * detach its listener and clear both the fields and these references.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class SleepMakeMoneyActivity_ViewBinding implements Unbinder {
  private SleepMakeMoneyActivity target;

  private View moreView;

  private View musicBgView;

  private View musicStartView;

  private View closeView;

  @UiThread
  public SleepMakeMoneyActivity_ViewBinding(SleepMakeMoneyActivity target) {
    // With no source given, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepMakeMoneyActivity_ViewBinding(final SleepMakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the text names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.sleep_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.sleep_tv_music_name, "field 'mTvMusicName'", TextView.class);
    target.mFlMusicAndTime = Utils.findRequiredViewAsType(source, R.id.sleep_fl_music_and_time, "field 'mFlMusicAndTime'", FrameLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.sleep_tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mTvEndSleep = Utils.findRequiredViewAsType(source, R.id.sleep_tv_end_sleep, "field 'mTvEndSleep'", RadiusTextView.class);
    target.mTvStartSleep = Utils.findRequiredViewAsType(source, R.id.sleep_tv_start_sleep, "field 'mTvStartSleep'", RadiusTextView.class);
    // Views that are both fields and click targets are found once, then cast for the field and
    // kept in moreView for unbinding.
    view = Utils.findRequiredView(source, R.id.sleep_iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.sleep_iv_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSleepBg = Utils.findRequiredViewAsType(source, R.id.sleep_iv_sleep_bg, "field 'mIvSleepBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sleep_view_sleep_music_bg, "field 'mViewSleepMusicBg' and method 'onViewClicked'");
    // The field is a plain View, so no cast is needed.
    target.mViewSleepMusicBg = view;
    musicBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSheepCount = Utils.findRequiredViewAsType(source, R.id.sleep_tv_sheep_count, "field 'mTvSheepCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sleep_iv_music_start, "field 'mIvMusicStart' and method 'onViewClicked'");
    target.mIvMusicStart = Utils.castView(view, R.id.sleep_iv_music_start, "field 'mIvMusicStart'", ImageView.class);
    musicStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.sleep_iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the instance field, so the activity's fields can
    // still be nulled below.
    SleepMakeMoneyActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer holds the layout's views.
    target.mTvTime = null;
    target.mTvMusicName = null;
    target.mFlMusicAndTime = null;
    target.mTvCountDown = null;
    target.mTvEndSleep = null;
    target.mTvStartSleep = null;
    target.mIvMore = null;
    target.mIvSleepBg = null;
    target.mViewSleepMusicBg = null;
    target.mRecyclerView = null;
    target.mTvSheepCount = null;
    target.mIvMusicStart = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    moreView.setOnClickListener(null);
    moreView = null;
    musicBgView.setOnClickListener(null);
    musicBgView = null;
    musicStartView.setOnClickListener(null);
    musicStartView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
