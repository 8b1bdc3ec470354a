/*
 * Shows an edit box that slides down from the top of the screen to change one profile text value.
 * Callers set the title, the starting content and a confirm listener before the dialog is created.
 * onCreateDialog inflates the layout, binds the views and calls configureDialog, which reads those
 * values once and sizes the content area. onStart then places and sizes the window, forces the
 * keyboard open and styles the status bar.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;
import com.bradabex.hongbao.widget.dialog.OutsideTouchDialog;
import com.gyf.immersionbar.ImmersionBar;

public class ProfileEditDialog extends BaseDialog {

    public static final String TAG = ProfileEditDialog.class.getSimpleName();

    @BindView(R.id.mine_dialog_ll_profile_content)
    LinearLayout mLlContent;
    @BindView(R.id.mine_dialog_tv_profile_title)
    TextView mTvTitle;
    @BindView(R.id.mine_dialog_et_profile_content)
    EditText mEtContent;
    @BindView(R.id.mine_dialog_tv_profile_negative)
    TextView mTvNegative;
    @BindView(R.id.mine_dialog_tv_profile_positive)
    TextView mTvPositive;

    private OnConfirmListener confirmListener;
    private String content;
    private String title;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.mine_dialog_modify_profile;
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(getContentLayoutRes(), null);
        final OutsideTouchDialog dialog = new OutsideTouchDialog(getContext(),
                R.style.CommonDialogTheme, this::dismiss);
        dialog.setView(view);
        // The unbinder is stored in the field inherited from BaseDialog; binding has to come
        // before configureDialog, which reads and writes the bound views.
        unbinder = ButterKnife.bind(this, view);
        configureDialog(view, dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            //设置对话框窗口为贴顶起始动画
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(R.style.DialogTopAnimation);  //添加动画
            // Window height is ScreenUtils.getScreenHeight() / 3. The content height in configureDialog is derived from
            // the same value, so the two must change together.
            window.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 3);
            // Keeps the soft keyboard shown whenever the window gets input focus, which is why
            // dismiss hides it explicitly.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // Makes the status bar white with dark icons while this dialog is shown.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void configureDialog(View view, final AlertDialog dialog) {
        // Title and content are read only here, so setTitle and setContent take effect only if
        // called before the dialog is created; empty values leave the layout's defaults.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            // The title also serves as the hint shown while the field is empty.
            mEtContent.setHint(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mEtContent.setText(content);
            // Places the cursor after the last character; for content "abc" the selection index is
            // 3.
            mEtContent.setSelection(content.length());
        }
        // A tap does nothing when no confirm listener is set. Otherwise the text is trimmed, so "
        // Tom  " reaches the listener as "Tom", and text that is empty after trimming only shows a
        // toast. The dialog is not dismissed here, so the listener decides whether it closes.
        mTvPositive.setOnClickListener(v -> {
            if (confirmListener != null) {
                String result = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showLong("内容不能为空！");
                    return;
                }
                confirmListener.onConfirm(result);
            }
        });
        // If ScreenUtils.getScreenHeight() returns 1920 and SizeUtils.dp2px(45.0F) returns 135, the window is 640 high and this
        // content 505.
        int height = ScreenUtils.getScreenHeight() / 3 - SizeUtils.dp2px(45.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        mLlContent.setLayoutParams(params);
        // Outside touches do not cancel the AlertDialog directly.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public void setContent(@NonNull String content) {
        this.content = content;
    }

    /**
     * KeyboardUtils.hideSoftInput runs on the edit field before super.dismiss(), while the view is still
     * bound. Both the negative button and the outside-touch callback come through here.
     */
    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(mEtContent);
        super.dismiss();
    }

    @OnClick(R.id.mine_dialog_tv_profile_negative)
    public void onNegativeClick() {
        dismiss();
    }

    /**
     * The click lambda reads this field at tap time, so the listener can be set or replaced any
     * time before the positive button is tapped.
     */
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
