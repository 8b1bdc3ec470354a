/*
 * Binds ProfileMainActivity's toolbar from a root view and clears it on unbind; the one-argument
 * constructor uses the window's decor view as that root.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ProfileMainActivity_ViewBinding implements Unbinder {
  private ProfileMainActivity target;

  @UiThread
  public ProfileMainActivity_ViewBinding(ProfileMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileMainActivity_ViewBinding(ProfileMainActivity target, View source) {
    this.target = target;

    // Fails with an error naming mToolbar if the id is missing or is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileMainActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
