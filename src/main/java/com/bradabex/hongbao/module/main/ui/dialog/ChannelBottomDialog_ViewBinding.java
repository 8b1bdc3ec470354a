/*
 * Connects ChannelBottomDialog's annotated fields and its edit click to views looked up by id, and
 * undoes that in unbind. The one-argument constructor searches the dialog window's decor view, so
 * the window must already hold its content. Each lookup throws an exception naming the field if
 * the id is missing or the view has the wrong type.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;

public class ChannelBottomDialog_ViewBinding implements Unbinder {

   private ChannelBottomDialog target;

   private View editView;

   @UiThread
   public ChannelBottomDialog_ViewBinding(ChannelBottomDialog target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ChannelBottomDialog_ViewBinding(final ChannelBottomDialog target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.main_tv_article_channel_edit, "field 'mTvEdit' and method 'onEditClick'");
      target.mTvEdit = Utils.castView(view, R.id.main_tv_article_channel_edit, "field 'mTvEdit'", RadiusTextView.class);
      editView = view;
      // The debouncing listener drops rapid repeat taps before it calls onEditClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onEditClick();
         }
      });
      target.mRvMyChannel = Utils.findRequiredViewAsType(source, R.id.main_rv_article_my_channel, "field 'mRvMyChannel'", RecyclerView.class);
      target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.main_tv_article_channel_add, "field 'mTvAdd'", TextView.class);
      target.mRvAdd = Utils.findRequiredViewAsType(source, R.id.main_rv_article_channel_add, "field 'mRvAdd'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ChannelBottomDialog target = this.target;
      // A second unbind throws here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTvEdit = null;
      target.mRvMyChannel = null;
      target.mTvAdd = null;
      target.mRvAdd = null;

      // The listener is removed so the kept view no longer refers to the dialog.
      editView.setOnClickListener(null);
      editView = null;
   }
}
