/*
 * Connects AboutActivity to its layout. It finds the version TextView and attaches debounced click
 * listeners that call the activity's three tap handlers. The three clickable views are kept in
 * fields so unbind can remove their listeners and drop the activity reference. unbind works once
 * and throws if called again.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View userProtocolView;

  private View privateProtocolView;

  private View contactServiceView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not a TextView. The quoted string
    // names the field in that error.
    target.mTvCurVersion = Utils.findRequiredViewAsType(source, R.id.mine_tv_about_cur_version, "field 'mTvCurVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_tv_about_user_protocol, "method 'onUserProtocol'");
    userProtocolView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been processed, so a quick double tap opens the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_about_private_protocol, "method 'onPrivateProtocol'");
    privateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_about_contact_service, "method 'onServiceClick'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurVersion = null;

    // Removing the listeners drops the anonymous classes that hold the activity, and the view
    // fields are nulled after that.
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privateProtocolView.setOnClickListener(null);
    privateProtocolView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
  }
}
