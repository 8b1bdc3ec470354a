/*
 * Looks up DeleteOrderDialog's title and its two rounded buttons by id in the given root and
 * stores them on the dialog, and unbind sets them back to null. A missing id or a wrong type
 * throws with the field name in the message.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class DeleteOrderDialog_ViewBinding implements Unbinder {

   private DeleteOrderDialog target;

   @UiThread
   public DeleteOrderDialog_ViewBinding(DeleteOrderDialog target, View source) {
      this.target = target;

      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mine_tv_dialog_delete_order_title, "field 'mTvTitle'", TextView.class);
      target.mRtvLeft = Utils.findRequiredViewAsType(source, R.id.mine_rtv_dialog_delete_order_left, "field 'mRtvLeft'", RadiusTextView.class);
      target.mRtvRight = Utils.findRequiredViewAsType(source, R.id.mine_rtv_dialog_delete_order_right, "field 'mRtvRight'", RadiusTextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      DeleteOrderDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes any later unbind call fail at the check above.
      this.target = null;

      target.mTvTitle = null;
      target.mRtvLeft = null;
      target.mRtvRight = null;
   }
}
