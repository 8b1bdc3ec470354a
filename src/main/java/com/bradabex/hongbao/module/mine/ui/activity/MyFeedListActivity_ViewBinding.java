/*
 * Finds a MyFeedListActivity's expense and income text views, tab strip and pager by id, casts
 * each to its declared type, and assigns them to the activity's fields. The one-argument
 * constructor searches the activity window's decor view. unbind nulls all four fields. A second
 * unbind throws, because the stored target is already cleared.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyFeedListActivity_ViewBinding implements Unbinder {
  private MyFeedListActivity target;

  @UiThread
  public MyFeedListActivity_ViewBinding(MyFeedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedListActivity_ViewBinding(MyFeedListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or the view has another
    // type, so binding fails as a whole rather than leaving a null field.
    target.mTvExpense = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_feeds_expense, "field 'mTvExpense'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_feeds_income, "field 'mTvIncome'", TextView.class);
    target.mStlTabs = Utils.findRequiredViewAsType(source, R.id.mine_stl_my_feeds_tabs, "field 'mStlTabs'", SlidingTabLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.mine_vp_my_feeds_pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the null check above instead of
    // clearing the fields twice.
    this.target = null;

    target.mTvExpense = null;
    target.mTvIncome = null;
    target.mStlTabs = null;
    target.mVpPager = null;
  }
}
