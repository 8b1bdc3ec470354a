/*
 * Connects the fragment to its layout through Butter Knife. The constructor looks up each view in
 * the inflated layout, stores it in the fragment's fields, and routes clicks on four views to
 * onViewClicked, and unbind reverses all of this. The four clicked views are also kept here
 * because two of them have no fragment field, yet their listeners must still be removed.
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

public class PublishImageFragment_ViewBinding implements Unbinder {
  private PublishImageFragment target;

  private View viewLocation;

  private View viewLocationClear;

  private View viewPublish;

  private View viewAddGambit;

  @UiThread
  public PublishImageFragment_ViewBinding(final PublishImageFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time when the id is absent or the view has another type,
    // instead of leaving a null field.
    target.mEtIdea = Utils.findRequiredViewAsType(source, R.id.main_et_publish_image_idea, "field 'mEtIdea'", EditText.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_image, "field 'mRvImage'", RecyclerView.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_location, "field 'mRvLocation'", RecyclerView.class);
    target.mRvAddGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_image_add_gambit, "field 'mRvAddGambit'", RecyclerView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.main_tv_publish_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.main_tv_publish_location, "field 'mTvLocation'", TextView.class);
    viewLocation = view;
    // Debouncing listeners ignore a click that follows another too quickly, so a double tap
    // reaches onViewClicked only once.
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
    target.mNsvPublishImage = Utils.findRequiredViewAsType(source, R.id.main_nsv_publish_image, "field 'mNsvPublishImage'", NestedScrollView.class);
    // The add-topic and publish buttons are bound only for clicks and have no fragment field.
    view = Utils.findRequiredView(source, R.id.main_rtv_publish_image_add_gambit, "method 'onViewClicked'");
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
    PublishImageFragment target = this.target;
    // A second unbind call fails rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, these fields stay null, which the fragment's null checks account for.
    target.mEtIdea = null;
    target.mRvImage = null;
    target.mRvLocation = null;
    target.mRvAddGambit = null;
    target.mTvLocation = null;
    target.mIvLocationClear = null;
    target.mNsvPublishImage = null;

    // Listeners are detached so the views no longer reach the fragment through their click
    // handlers.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewLocationClear.setOnClickListener(null);
    viewLocationClear = null;
    viewAddGambit.setOnClickListener(null);
    viewAddGambit = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
