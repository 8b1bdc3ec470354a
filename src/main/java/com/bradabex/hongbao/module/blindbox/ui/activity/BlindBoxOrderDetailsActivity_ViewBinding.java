/*
 * Binds the order-details activity's views by id and sends clicks on its three buttons to
 * onViewClicked, then undoes both in unbind. The constructor looks up each view through
 * Butterknife's required-view helpers, which throw when a view is missing or has the wrong type.
 * The copy, logistics and take views are kept in fields so unbind can remove their listeners.
 * target is held until unbind clears it.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;

public class BlindBoxOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind.
   */
  private BlindBoxOrderDetailsActivity target;

  /**
   * Kept only so unbind can detach this view's listener, which holds the activity.
   */
  private View copyView;

  private View logisticsView;

  private View takeView;

  @UiThread
  public BlindBoxOrderDetailsActivity_ViewBinding(BlindBoxOrderDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxOrderDetailsActivity_ViewBinding(final BlindBoxOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RadiusImageView. The string names the field
    // in that error.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_order_details_photo, "field 'mIvPhoto'", RadiusImageView.class);
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_order_details_label, "field 'mIvLabel'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_value, "field 'mTvValue'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_address, "field 'mTvAddress'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_time, "field 'mTvTime'", TextView.class);
    target.mTvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_details_logistics_num, "field 'mTvLogisticsNum'", TextView.class);
    // Found as a plain View first, so the same view can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_order_details_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = Utils.castView(view, R.id.blind_box_rtv_order_details_copy, "field 'mTvCopy'", TextView.class);
    copyView = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_order_details_logistics, "field 'mTvLogistics' and method 'onViewClicked'");
    target.mTvLogistics = Utils.castView(view, R.id.blind_box_rtv_order_details_logistics, "field 'mTvLogistics'", TextView.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_tv_order_details_take, "field 'mTvTake' and method 'onViewClicked'");
    target.mTvTake = Utils.castView(view, R.id.blind_box_tv_order_details_take, "field 'mTvTake'", TextView.class);
    takeView = view;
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
    BlindBoxOrderDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as gone.
    this.target = null;

    target.mIvPhoto = null;
    target.mIvLabel = null;
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvOrderNum = null;
    target.mTvTime = null;
    target.mTvLogisticsNum = null;
    target.mTvCopy = null;
    target.mTvLogistics = null;
    target.mTvTake = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    copyView.setOnClickListener(null);
    copyView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    takeView.setOnClickListener(null);
    takeView = null;
  }
}
