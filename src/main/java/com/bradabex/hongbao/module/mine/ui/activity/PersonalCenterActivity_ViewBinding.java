/*
 * Wires PersonalCenterActivity's nickname, search, more and tools views to its fields, and sends
 * clicks on search, more and the black back button to onViewClicked through debouncing listeners.
 * The single-argument constructor looks the views up in the activity window's decor view. The
 * three clickable views are kept so unbind can remove their listeners; unbind clears all the
 * fields and can run only once.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  private View searchView;
  private View moreView;
  private View backView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another type fails here with a message naming
    // the field.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.mine_tv_personal_center_nickname,
        "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_iv_personal_center_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.mine_iv_personal_center_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted, so
    // rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_personal_center_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.mine_iv_personal_center_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClTools = Utils.findRequiredViewAsType(source, R.id.mine_cl_personal_center_tools,
        "field 'mClTools'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_iv_personal_center_back_black, "method 'onViewClicked'");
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
    PersonalCenterActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNickname = null;
    target.mIvSearch = null;
    target.mIvMore = null;
    target.mClTools = null;

    // Listeners are detached so the kept views no longer call back into the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
