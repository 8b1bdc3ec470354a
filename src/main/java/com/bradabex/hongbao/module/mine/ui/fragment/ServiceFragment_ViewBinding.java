/*
 * Butter Knife binding for ServiceFragment. The constructor finds the contact TextView in the
 * inflated view, stores it in mTvContact and routes its clicks to onContactClick. unbind reverses
 * both and clears its own references.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  private View contactView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.mine_tv_service_contact, "field 'mTvContact' and method 'onContactClick'");
    target.mTvContact = Utils.castView(view, R.id.mine_tv_service_contact, "field 'mTvContact'", TextView.class);
    contactView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap runs the copy
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContact = null;

    // Removing the listener drops the anonymous listener's hold on the fragment after unbinding.
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
