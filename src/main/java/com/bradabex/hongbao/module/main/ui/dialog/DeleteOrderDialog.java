/*
 * Two-button confirmation dialog whose title, button labels and listeners are stored by setters
 * and applied in configureDialog, so they must be set before that runs.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

public class DeleteOrderDialog extends BaseDialog {

   @BindView(R.id.mine_tv_dialog_delete_order_title)
   TextView mTvTitle;
   @BindView(R.id.mine_rtv_dialog_delete_order_left)
   RadiusTextView mRtvLeft;
   @BindView(R.id.mine_rtv_dialog_delete_order_right)
   RadiusTextView mRtvRight;

   private CharSequence title;
   private String leftText;
   private View.OnClickListener leftListener;
   private String rightText;
   private View.OnClickListener rightListener;

   @Override
   protected int getContentLayoutRes() {
      return R.layout.mine_dialog_delete_order;
   }

   @Override
   protected void configureDialog(View _root, AlertDialog _dialog) {
      // A null or empty title keeps the layout's own text, and the same holds for each button
      // label below.
      if (!TextUtils.isEmpty(title)) {
         mTvTitle.setText(title);
      }
      // 未设置监听时点击按钮直接关闭弹窗
      View.OnClickListener clickListener = v -> dismissAllowingStateLoss();
      // A button with no listener simply dismisses the dialog.
      mRtvLeft.setOnClickListener(leftListener == null ? clickListener : leftListener);
      if (!TextUtils.isEmpty(leftText)) {
         mRtvLeft.setText(leftText);
      }
      mRtvRight.setOnClickListener(rightListener == null ? clickListener : rightListener);
      if (!TextUtils.isEmpty(rightText)) {
         mRtvRight.setText(rightText);
      }
   }

   public void setTitleText(CharSequence title) {
      this.title = title;
   }

   public void setRightListener(View.OnClickListener rightListener) {
      this.rightListener = rightListener;
   }

   /**
    * Sets the label and the listener together; a null listener brings back the dismiss default,
    * and a null label keeps the layout text.
    */
   public void setRightButton(String rightText, View.OnClickListener rightListener) {
      this.rightText = rightText;
      this.rightListener = rightListener;
   }

   public void setLeftListener(View.OnClickListener leftListener) {
      this.leftListener = leftListener;
   }

   public void setLeftButton(String leftText, View.OnClickListener leftListener) {
      this.leftText = leftText;
      this.leftListener = leftListener;
   }
}
