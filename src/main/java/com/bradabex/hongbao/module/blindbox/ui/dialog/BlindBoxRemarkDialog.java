/*
 * A bottom-anchored, full-width dialog for editing a remark in a text field. Callers set an
 * initial remark and a submit listener before the dialog's content is configured. configureDialog
 * then prefills the field, puts the cursor at the end and wires the submit button, while the clear
 * and close buttons act through onViewClicked. The caller reads the entered text back with
 * getRemark.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

public class BlindBoxRemarkDialog extends BaseDialog {

    @BindView(R.id.blind_box_ret_dialog_remark_content)
    EditText mEtRemark;
    @BindView(R.id.blind_box_rtv_dialog_remark_submit)
    TextView mTvSubmit;

    private String mRemark = "";
    private View.OnClickListener mSubmitListener;

    public String getRemark() {
        // Returns the trimmed text, or an empty string once the field is no longer bound.
        return mEtRemark != null ? mEtRemark.getText().toString().trim() : "";
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.blind_box_dialog_remark;
    }

    @Override
    protected void configureDialog(View contentView, AlertDialog dialog) {
        // An empty or null remark leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(mRemark)) {
            mEtRemark.setText(mRemark);
            mEtRemark.setSelection(mRemark.length());
        }
        // Without a submit listener, submit just dismisses the dialog.
        mTvSubmit.setOnClickListener(mSubmitListener == null
                                     ? v -> dismissAllowingStateLoss()
                                     : mSubmitListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            Display d = getDialog().getWindow().getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
            WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
            // Width is reset to the full display width each time the dialog starts.
            p.width = d.getWidth();
            getDialog().getWindow().setAttributes(p);
        }
    }

    @OnClick({R.id.blind_box_iv_dialog_remark_clear, R.id.blind_box_iv_dialog_remark_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blind_box_iv_dialog_remark_clear:
                mEtRemark.setText("");
                break;
            case R.id.blind_box_iv_dialog_remark_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Takes effect only if called before configureDialog reads mRemark; the same holds for
     * setSubmitListener.
     */
    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setSubmitListener(View.OnClickListener listener) {
        mSubmitListener = listener;
    }
}
