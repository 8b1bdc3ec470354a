/*
 * Binds the one keyword field of SearchLocationActivity to its view and clears it again in unbind,
 * which may run only once.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.bradabex.hongbao.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  private SearchLocationActivity target;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RadiusEditText, so begin can use the
    // field without a null check.
    target.mRetKeyword = Utils.findRequiredViewAsType(source, R.id.feed_ret_search_location_keyword, "field 'mRetKeyword'", RadiusEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationActivity target = this.target;
    // A second unbind fails fast instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetKeyword = null;
  }
}
