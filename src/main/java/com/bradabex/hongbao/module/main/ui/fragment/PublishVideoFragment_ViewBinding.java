/*
 * Binds the publish-video fragment's views into its fields and routes taps on six of them to
 * onViewClicked. The constructor looks up each view by id in source and fails if one is absent. It
 * keeps the clickable views so that unbind can detach their listeners and null every field it set.
 * unbind may run only once per binding.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class PublishVideoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null target marks the binding as already released.
   */
  private PublishVideoFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View viewAddVideoBg;

  private View viewLocation;

  private View viewDeleteVideo;

  private View viewLocationClear;

  private View viewPublish;

  private View viewAddGambit;

  @UiThread
  public PublishVideoFragment_ViewBinding(final PublishVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mEtIdea = Utils.findRequiredViewAsType(source, R.id.main_et_publish_video_idea, "field 'mEtIdea'", EditText.class);
    target.mNsvPublishVideo = Utils.findRequiredViewAsType(source, R.id.main_nsv_publish_video, "field 'mNsvPublishVideo'", NestedScrollView.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_location, "field 'mRvLocation'", RecyclerView.class);
    target.mRvAddGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_video_add_gambit, "field 'mRvAddGambit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_tv_publish_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.main_tv_publish_location, "field 'mTvLocation'", TextView.class);
    viewLocation = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_publish_location_clear, "field 'mIvLocationClear' and method 'onViewClicked'");
    target.mIvLocationClear = Utils.castView(view, R.id.main_iv_publish_location_clear, "field 'mIvLocationClear'", ImageView.class);
    viewLocationClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_publish_video_delete, "field 'mIvDeleteVideo' and method 'onViewClicked'");
    target.mIvDeleteVideo = Utils.castView(view, R.id.main_iv_publish_video_delete, "field 'mIvDeleteVideo'", ImageView.class);
    viewDeleteVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_riv_publish_video_add_bg, "field 'mIvAddVideoBg' and method 'onViewClicked'");
    target.mIvAddVideoBg = Utils.castView(view, R.id.main_riv_publish_video_add_bg, "field 'mIvAddVideoBg'", ImageView.class);
    viewAddVideoBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add-video icon is bound as a field only, and no tap handler is wired for it here.
    target.mIvAddVideo = Utils.findRequiredViewAsType(source, R.id.main_iv_publish_video_add, "field 'mIvAddVideo'", ImageView.class);
    // The add-topic and publish buttons get a listener but no field.
    view = Utils.findRequiredView(source, R.id.main_rtv_publish_video_add_gambit, "method 'onViewClicked'");
    viewAddGambit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rtv_publish, "method 'onViewClicked'");
    viewPublish = view;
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
    PublishVideoFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIdea = null;
    target.mNsvPublishVideo = null;
    target.mRvLocation = null;
    target.mRvAddGambit = null;
    target.mTvLocation = null;
    target.mIvLocationClear = null;
    target.mIvDeleteVideo = null;
    target.mIvAddVideoBg = null;
    target.mIvAddVideo = null;

    // Listeners are removed so the views no longer call back into the released fragment.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewLocationClear.setOnClickListener(null);
    viewLocationClear = null;
    viewDeleteVideo.setOnClickListener(null);
    viewDeleteVideo = null;
    viewAddVideoBg.setOnClickListener(null);
    viewAddVideoBg = null;
    viewAddGambit.setOnClickListener(null);
    viewAddGambit = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
