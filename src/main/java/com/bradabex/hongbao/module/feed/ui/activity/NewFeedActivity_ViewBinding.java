/*
 * Binds NewFeedActivity's views and click handlers. The constructor looks up each required view in
 * the source view, stores it in the matching activity field, and wires three debounced click
 * listeners to onAddImage, onMapClick and onSubmitClick. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class NewFeedActivity_ViewBinding implements Unbinder {
  private NewFeedActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View addImageView;

  private View locationView;

  private View submitView;

  @UiThread
  public NewFeedActivity_ViewBinding(NewFeedActivity target) {
    // Binding from the activity uses its window's decor view as the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFeedActivity_ViewBinding(NewFeedActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.feed_et_new_content, "field 'mEtContent'", EditText.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.feed_iv_add_image, "field 'mIvAddImage' and method 'onAddImage'");
    target.mIvAddImage = Utils.castView(view, R.id.feed_iv_add_image, "field 'mIvAddImage'", ImageView.class);
    addImageView = view;
    // Debouncing drops a click that comes right after another one, which keeps a double tap from
    // opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImage();
      }
    });
    target.mLlImages = Utils.findRequiredViewAsType(source, R.id.feed_ll_new_images, "field 'mLlImages'", LinearLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.feed_tv_new_location, "field 'mTvLocation'", TextView.class);
    target.mTvLocationType = Utils.findRequiredViewAsType(source, R.id.feed_tv_new_location_type, "field 'mTvLocationType'", TextView.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.feed_rg_new_tab, "field 'mRgTab'", RadioGroup.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.feed_et_new_money, "field 'mEtMoney'", EditText.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.feed_et_new_count, "field 'mEtCount'", EditText.class);
    target.mRvPackage = Utils.findRequiredViewAsType(source, R.id.feed_rv_new_pay_package, "field 'mRvPackage'", RecyclerView.class);
    target.mClAmount = Utils.findRequiredViewAsType(source, R.id.feed_cl_new_amount, "field 'mClAmount'", ConstraintLayout.class);
    // Only a click target, with no activity field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.feed_view_new_location_or_range, "method 'onMapClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    // Debounced like the other buttons, so one double tap does not call onSubmitClick twice.
    view = Utils.findRequiredView(source, R.id.feed_rtv_new_submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFeedActivity target = this.target;
    // A second unbind fails fast instead of acting on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target is marked unbound even if a later step throws.
    this.target = null;

    target.mEtContent = null;
    target.mIvAddImage = null;
    target.mLlImages = null;
    target.mTvLocation = null;
    target.mTvLocationType = null;
    target.mRgTab = null;
    target.mEtMoney = null;
    target.mEtCount = null;
    target.mRvPackage = null;
    target.mClAmount = null;

    // Detaching the listeners drops their references to the activity.
    addImageView.setOnClickListener(null);
    addImageView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
