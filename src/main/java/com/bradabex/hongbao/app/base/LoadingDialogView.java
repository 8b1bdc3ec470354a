/*
 * Shows a modal progress dialog for loading states. The dialog is built on the first showLoading
 * and reused on later calls. hideLoading dismisses it only while it is showing, so calling it
 * before any showLoading does nothing. All other hooks keep BaseLoadingView's empty bodies.
 */
package com.bradabex.hongbao.app.base;

import android.app.Activity;
import android.app.Dialog;

import com.aries.ui.widget.progress.UIProgressDialog;
import com.bradabex.hongbao.R;

public class LoadingDialogView extends BaseLoadingView {

    private Dialog dialog;

    public LoadingDialogView(Activity activity) {
        super(activity);
    }

    @Override
    public void showLoading() {
        // A dialog that is already visible is dismissed first, so a repeated call shows the same
        // dialog again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog == null) {
            // The back key can cancel the dialog but a touch outside cannot, and the screen behind
            // it is dimmed.
            dialog = new UIProgressDialog.NormalBuilder(getActivity())
                    .setMessage("正在加载中")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setBackgroundRadiusResource(R.dimen.dp_radius_loading)
                    .setMessageTextColor(getActivity().getResources().getColor(R.color.colorTextPrimary))
                    .create()
                    .setDimAmount(0.7f);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
