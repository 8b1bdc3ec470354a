/*
 * Binds the search result screen's views by id into SearchResultActivity's fields. Clicks on the
 * comment, search and back views are routed to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners, and it can succeed only once per binding.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View commentView;

  private View searchView;

  private View backView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // With no explicit source view, lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // the wrong type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.main_et_publish_result_search, "field 'mEtSearch'", EditText.class);
    target.mStlType = Utils.findRequiredViewAsType(source, R.id.main_stl_publish_result_type, "field 'mStlType'", SlidingTabLayout.class);
    target.mVpType = Utils.findRequiredViewAsType(source, R.id.main_vp_publish_result_type, "field 'mVpType'", ViewPager.class);
    // The comment view is both the mTvComment field and a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.main_rtv_publish_result_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.main_rtv_publish_result_comment, "field 'mTvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search and back views are only click sources; they are kept so that unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.main_rtv_publish_result_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_publish_result_search_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // target is nulled first, so a second unbind reaches this check and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mStlType = null;
    target.mVpType = null;
    target.mTvComment = null;

    commentView.setOnClickListener(null);
    commentView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
