/*
 * Attaches CreationRewardDialog's claim text, button frame and list to views found by id. Taps on
 * both the claim text and the close icon go to onViewClicked, which tells them apart by view id.
 * unbind clears the fields and both listeners, and it throws if the bindings are already cleared.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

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

public class CreationRewardDialog_ViewBinding implements Unbinder {

   private CreationRewardDialog target;

   private View closeView;
   private View getRewardView;

   @UiThread
   public CreationRewardDialog_ViewBinding(CreationRewardDialog target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.main_tv_creation_reward_get, "field 'mTvGetReward' and method 'onViewClicked'");
      target.mTvGetReward = Utils.castView(view, R.id.main_tv_creation_reward_get, "field 'mTvGetReward'", TextView.class);
      getRewardView = view;
      // Debounced so a fast double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.mFlGetReward = Utils.findRequiredViewAsType(source, R.id.main_fl_creation_reward_get, "field 'mFlGetReward'", FrameLayout.class);
      target.mRvList = Utils.findRequiredViewAsType(source, R.id.main_rv_creation_reward_list, "field 'mRvList'", RecyclerView.class);
      // The close icon has no field, only a click handler, so it is kept here just to detach the
      // listener in unbind.
      view = Utils.findRequiredView(source, R.id.main_iv_creation_reward_close, "method 'onViewClicked'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      CreationRewardDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTvGetReward = null;
      target.mFlGetReward = null;
      target.mRvList = null;

      // Listeners are detached so the views stop referring to the fragment.
      getRewardView.setOnClickListener(null);
      getRewardView = null;
      closeView.setOnClickListener(null);
      closeView = null;
   }
}
