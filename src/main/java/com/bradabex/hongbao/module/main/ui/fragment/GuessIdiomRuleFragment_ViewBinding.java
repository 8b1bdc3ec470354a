/*
 * Binds GuessIdiomRuleFragment's rule text view and wires the know button to onKnowClick through a
 * debounced click listener; unbind reverses this once.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class GuessIdiomRuleFragment_ViewBinding implements Unbinder {
  private GuessIdiomRuleFragment target;

  private View knowView;

  @UiThread
  public GuessIdiomRuleFragment_ViewBinding(GuessIdiomRuleFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.main_tv_guess_idiom_rule, "field 'mTvRule'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_iv_guess_idiom_know, "method 'onKnowClick'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessIdiomRuleFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRule = null;

    // Clearing the listener releases the reference the anonymous listener keeps to the fragment.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
