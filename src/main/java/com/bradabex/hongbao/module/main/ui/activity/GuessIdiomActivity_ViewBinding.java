/*
 * Wires a GuessIdiomActivity to its layout. The constructor looks up six required views by id and
 * stores them in the activity's fields. It then attaches debounced click listeners to the rule
 * icon and the toolbar back button, which forward to the activity's handlers. unbind is called
 * once, afterwards, to clear those fields and listeners.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class GuessIdiomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to detect a second call.
   */
  private GuessIdiomActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View backView;

  private View ruleView;

  @UiThread
  public GuessIdiomActivity_ViewBinding(GuessIdiomActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessIdiomActivity_ViewBinding(final GuessIdiomActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the quoted text names the field in that message.
    target.mTvResidueDegree = Utils.findRequiredViewAsType(source, R.id.main_tv_guess_idiom_residue_degree, "field 'mTvResidueDegree'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.main_tv_guess_idiom_total, "field 'mTvTotal'", TextView.class);
    target.mTvGetReward = Utils.findRequiredViewAsType(source, R.id.main_tv_guess_idiom_get_reward, "field 'mTvGetReward'", TextView.class);
    target.mRvIdiom = Utils.findRequiredViewAsType(source, R.id.main_rv_guess_idiom_idiom, "field 'mRvIdiom'", RecyclerView.class);
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.main_rv_guess_idiom_answer, "field 'mRvAnswer'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.idiom_fl_ad_container, "field 'mFlContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.main_iv_guess_idiom_rule, "method 'onRuleClick'");
    ruleView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // double tap calls onRuleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRuleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_toolbar_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessIdiomActivity target = this.target;
    // A repeat call fails fast here instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvResidueDegree = null;
    target.mTvTotal = null;
    target.mTvGetReward = null;
    target.mRvIdiom = null;
    target.mRvAnswer = null;
    target.mFlContainer = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ruleView.setOnClickListener(null);
    ruleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
