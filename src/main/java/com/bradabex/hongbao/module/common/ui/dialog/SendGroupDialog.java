/*
 * Dialog that offers two ways to share to a group. The left button opens the send-group course
 * through the common navigator. The right button saves the invite bitmap as a JPEG in the public
 * pictures folder, asks the media scanner to index it, opens WeChat and closes.
 */
package com.bradabex.hongbao.module.common.ui.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

import java.io.File;

public class SendGroupDialog extends BaseDialog {

  @BindView(R.id.common_ll_dialog_send_group_root)
  LinearLayout mLlRoot;

  @OnClick(R.id.common_tv_dialog_send_group_left)
  public void onLeftClick() {
    ManagerHolder.getInstance().getCommonNavigator().openSendGroupCourse();
  }

  @OnClick(R.id.common_tv_dialog_send_group_right)
  public void onRightClick() {
    // The file is named after the current time in milliseconds, so each save creates a new file
    // instead of overwriting an older one.
    File file = new File(PathUtils.getExternalPicturesPath() + "/quhongbao/", System.currentTimeMillis() + ".jpg");
    // If saving fails, nothing else happens and the dialog stays open.
    if (ImageUtils.save(UserManager.createInviteShareBitmap(), file, Bitmap.CompressFormat.JPEG)) {
      // The scan broadcast adds the new picture to the media index so gallery apps can list it.
      getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
      ManagerHolder.getInstance().getCommonNavigator().openWechat(getActivity());
      dismiss();
    }
  }

  @Override
  protected int getContentLayoutRes() {
    return R.layout.common_dialog_send_group;
  }

  @Override
  protected void configureDialog(View root, AlertDialog dialog) {

  }
}
