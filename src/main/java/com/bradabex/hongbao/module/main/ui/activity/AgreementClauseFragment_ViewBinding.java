/*
 * Connects `AgreementClauseFragment` to its layout. The constructor finds the title, clause and
 * consent `TextView`s under the given root and stores them in the fragment's fields. It then
 * attaches debouncing click listeners to the consent and refuse views, which both call the
 * fragment's `onViewClicked`. `unbind` clears those fields and listeners, and it may run only
 * once.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class AgreementClauseFragment_ViewBinding implements Unbinder {
  private AgreementClauseFragment target;

  /**
   * These two views are kept only so `unbind` can detach their listeners.
   */
  private View consentView;

  private View refuseView;

  @UiThread
  public AgreementClauseFragment_ViewBinding(AgreementClauseFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_agreement_clause_title, "field 'mTvTitle'", TextView.class);
    target.mTvClauseContent = Utils.findRequiredViewAsType(source, R.id.main_tv_agreement_clause_content, "field 'mTvClauseContent'", TextView.class);
    View view;
    // The consent view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.main_tv_agreement_clause_consent, "field 'mTvConsent' and method 'onViewClicked'");
    target.mTvConsent = Utils.castView(view, R.id.main_tv_agreement_clause_consent, "field 'mTvConsent'", TextView.class);
    consentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refuse view has no fragment field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.main_tv_agreement_clause_refuse, "method 'onViewClicked'");
    refuseView = view;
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
    AgreementClauseFragment target = this.target;
    // A second `unbind` fails here, because `target` was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvClauseContent = null;
    target.mTvConsent = null;

    // Clearing the listeners drops their references to the fragment, which the anonymous classes
    // hold through `target`.
    consentView.setOnClickListener(null);
    consentView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
