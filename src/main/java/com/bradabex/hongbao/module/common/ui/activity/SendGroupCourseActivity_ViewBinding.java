/*
 * ButterKnife binder for SendGroupCourseActivity. It fills mIvGif and routes debounced clicks on
 * the send view to onSendClick. The send view is held only by this binder, not by the activity, so
 * unbind can remove its listener.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SendGroupCourseActivity_ViewBinding implements Unbinder {
  private SendGroupCourseActivity target;

  private View sendView;

  @UiThread
  public SendGroupCourseActivity_ViewBinding(SendGroupCourseActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGroupCourseActivity_ViewBinding(final SendGroupCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mIvGif = Utils.findRequiredViewAsType(source, R.id.common_iv_send_group_gif, "field 'mIvGif'", ImageView.class);
    // Found only for its click handler; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.common_iv_send_group_send, "method 'onSendClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGroupCourseActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGif = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
