/*
 * Butter Knife binding for ComplainActivity. It assigns the two RecyclerViews, the edit text and
 * the counter from the given root, and sends debounced clicks on the submit view to onSubmitClick.
 * Cause and image taps arrive through the adapters instead. unbind clears the fields and the
 * listener, and throws if called twice.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ComplainActivity_ViewBinding implements Unbinder {

  private ComplainActivity target;

  private View submitView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, at bind time.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mine_rv_complain_content, "field 'mRvContent'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mine_ret_complain_content, "field 'mEtContent'", EditText.class);
    target.mTvContentCount = Utils.findRequiredViewAsType(source, R.id.mine_tv_complain_content_count, "field 'mTvContentCount'", TextView.class);
    target.mRvMaterialsImage = Utils.findRequiredViewAsType(source, R.id.mine_rv_complain_materials_image, "field 'mRvMaterialsImage'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_rtv_complain_submit, "method 'onSubmitClick'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not submit twice.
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
    ComplainActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mEtContent = null;
    // After this the text watcher sees null and stops updating the counter.
    target.mTvContentCount = null;
    target.mRvMaterialsImage = null;

    // Removing the listener stops the submit view from keeping the activity reachable.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
