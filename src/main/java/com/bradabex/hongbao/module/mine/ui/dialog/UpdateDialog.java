/*
 * Shows an update prompt with a version label, release text, an action button and a close icon.
 * The setters only store values, and refreshViews copies them into the bound views when
 * configureDialog runs, so they must be set before the views are configured. Back presses and
 * outside touches do not cancel the dialog, so the user closes it through the close icon or the
 * action button.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

import com.alibaba.android.arouter.utils.TextUtils;

public class UpdateDialog extends BaseDialog {

    @BindView(R.id.main_iv_update_app_close)
    ImageView mIvClose;
    @BindView(R.id.main_tv_update_app_version)
    TextView mTvAppVersion;
    @BindView(R.id.main_tv_update_app_content)
    TextView mTvContent;
    @BindView(R.id.main_tv_update_app_start)
    TextView mTvUpdate;

    private boolean closeVisible = true;
    private CharSequence version, contentText;
    private String buttonText;
    private View.OnClickListener clickListener;

    private void refreshViews() {
        // Each text is applied only when TextUtils.isEmpty returns false for it; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(version)) {
            mTvAppVersion.setText(version);
        }
        if (!TextUtils.isEmpty(contentText)) {
            mTvContent.setText(contentText);
        }
        // Without a custom listener the button only dismisses; a custom listener replaces that, so
        // it must call dismiss itself if the dialog should close.
        mTvUpdate.setOnClickListener(clickListener == null ? (v) -> dismiss() : clickListener);
        if (!TextUtils.isEmpty((CharSequence) buttonText)) {
            mTvUpdate.setText(buttonText);
        }
        // With closeVisible false and a button listener that never dismisses, the user has no way
        // to close the dialog, because configureDialog also turns off cancelling.
        mIvClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
    }

    public void setVersion(CharSequence version) {
        this.version = version;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
    }

    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
    }

    @OnClick(R.id.main_iv_update_app_close)
    public void onCloseClick() {
        dismiss();
    }

    @Override
    protected void configureDialog(View view, AlertDialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        refreshViews();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.update_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Stretches the window to the full screen width and fits its height to the content,
            // guarded against a missing dialog or window.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setButton(String text, View.OnClickListener listener) {
        buttonText = text;
        clickListener = listener;
    }
}
