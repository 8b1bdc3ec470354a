/*
 * Connects PublishTextFragment to its inflated layout. The constructor looks up six views by id,
 * stores them in the fragment's fields and routes clicks on four of them to onViewClicked. unbind
 * later clears those fields and listeners; the constructor must come first, and unbind may run
 * only once.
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

public class PublishTextFragment_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PublishTextFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View locationView;
  private View clearLocationView;
  private View addGambitView;
  private View publishView;

  @UiThread
  public PublishTextFragment_ViewBinding(final PublishTextFragment target, View source) {
    this.target = target;
    // A required view that is missing from the layout, or is of another type, makes the lookup
    // throw rather than leave the field null.
    target.mEtIdea = Utils.findRequiredViewAsType(source, R.id.main_et_publish_text_idea,
        "field 'mEtIdea'", EditText.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_location,
        "field 'mRvLocation'", RecyclerView.class);
    target.mRvAddGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_text_add_gambit,
        "field 'mRvAddGambit'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.main_tv_publish_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.main_tv_publish_location, "field 'mTvLocation'", TextView.class);
    locationView = view;
    // The debouncing listener drops a click that comes too soon after one just handled, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_publish_location_clear, "field 'mIvLocationClear' and method 'onViewClicked'");
    target.mIvLocationClear = Utils.castView(view, R.id.main_iv_publish_location_clear, "field 'mIvLocationClear'", ImageView.class);
    clearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNsvPublishText = Utils.findRequiredViewAsType(source, R.id.main_nsv_publish_text,
        "field 'mNsvPublishText'", NestedScrollView.class);
    // This view and the publish button only get listeners; the fragment keeps no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.main_rtv_publish_text_add_gambit, "method 'onViewClicked'");
    addGambitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rtv_publish, "method 'onViewClicked'");
    publishView = view;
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
    PublishTextFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIdea = null;
    target.mRvLocation = null;
    target.mRvAddGambit = null;
    target.mTvLocation = null;
    target.mIvLocationClear = null;
    target.mNsvPublishText = null;

    locationView.setOnClickListener(null);
    locationView = null;
    clearLocationView.setOnClickListener(null);
    clearLocationView = null;
    addGambitView.setOnClickListener(null);
    addGambitView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
