/*
 * General-purpose dialog with an optional icon, title, content, left and right buttons and a close
 * button. The setters only store values in fields. configureDialog applies the cancel behaviour
 * and the dialog type, then updateViews copies the stored values into the bound views. For that
 * reason the setters take effect only if they are called before the dialog is created.
 */
package com.bradabex.hongbao.widget.dialog;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.blankj.utilcode.util.Utils;

import android.text.TextUtils;

public class CustomDialog extends BaseDialog {

    @BindView(R.id.common_iv_dialog_icon)
    ImageView mIvIcon;
    @BindView(R.id.common_tv_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.common_tv_dialog_content)
    TextView mTvContent;
    @BindView(R.id.common_tv_dialog_left)
    TextView mTvLeft;
    @BindView(R.id.common_tv_dialog_right)
    TextView mTvRight;
    @BindView(R.id.common_iv_dialog_close)
    ImageView mIvClose;

    /**
     * -1 means no icon, and the icon view is then hidden.
     */
    private int iconResId = -1;
    private CharSequence title;
    private CharSequence content;
    /**
     * Used only when no CharSequence content is set and the id is above 0.
     */
    private @StringRes int contentResId;

    private String leftText;
    private String rightText;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * -1 keeps the text colour defined in the layout.
     */
    private @ColorRes int leftTextColor = -1;
    private @ColorRes int rightTextColor = -1;

    /**
     * 0 keeps the gravity defined in the layout.
     */
    private int gravity;
    private boolean showCloseButton = true;
    /**
     * Applied in configureDialog to the fragment and the dialog, and also checked by the root and
     * right-button click listener.
     */
    private boolean cancelable = true;

    private void updateViews() {
        // icon
        if (iconResId != -1) {
            mIvIcon.setVisibility(View.VISIBLE);
            mIvIcon.setImageResource(iconResId);
        } else {
            mIvIcon.setVisibility(View.GONE);
        }
        // title
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        } else {
            // An empty title becomes INVISIBLE rather than GONE, so it still takes up its space in
            // the layout.
            mTvTitle.setVisibility(View.INVISIBLE);
        }
        // content
        if (!TextUtils.isEmpty(content)) {
            // Text content wins over the resource id. If neither is set, the layout's own text
            // stays.
            mTvContent.setText(content);
        } else if (contentResId > 0) {
            mTvContent.setText(contentResId);
        }
        // gravity
        if (gravity > 0) {
            mTvContent.setGravity(gravity);
        }
        // left

        mTvLeft.setOnClickListener(leftClickListener == null
                ? v -> dismiss() : leftClickListener);

        if (!TextUtils.isEmpty((CharSequence) leftText)) {
            mTvLeft.setText(leftText);
        }
        if (leftTextColor != -1) {
            mTvLeft.setTextColor(getContext().getResources().getColor(leftTextColor));
        }
        // right

        mTvRight.setOnClickListener(rightClickListener == null
                ? v -> dismiss() : rightClickListener);


        if (!TextUtils.isEmpty((CharSequence) rightText)) {
            mTvRight.setText(rightText);
        }
        if (rightTextColor != -1) {
            mTvRight.setTextColor(getContext().getResources().getColor(rightTextColor));
        }

        // Hiding the view only changes its visibility. Its click handling stays in place.
        mIvClose.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        // content
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.common_dialog;
    }

    /**
     * Only the type goes into the arguments. Everything set through the setters lives in plain
     * fields.
     */
    public static CustomDialog newInstance(@DialogType.DialogTypeAnnotation int type) {

        CustomDialog dialog = new CustomDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("customdialog_type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void configureDialog(View rootView, AlertDialog dialog) {
        // Missing arguments fall back to 0, which is TYPE_DEFAULT.
        int type = getArguments() != null ? getArguments().getInt("customdialog_type") : 0;
        // Taps dismiss the dialog only when it is cancelable and currently showing.
        View.OnClickListener clickListener = v -> {
            if (cancelable && isDialogShowing()) {
                dismiss();
            }
        };
        // Runs after BaseDialog has set the dialog to not cancelable, so the value from
        // setDismissable takes effect here.
        setCancelable(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        mTvRight.setOnClickListener(clickListener);
        rootView.setOnClickListener(clickListener);
        // The single-button type hides the left button. updateViews never makes it visible again.
        if (type == DialogType.TYPE_SINGLE_BUTTON) {
            mTvLeft.setVisibility(View.GONE);
        }
        updateViews();
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setDismissable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setContent(@StringRes int content) {
        contentResId = content;
    }

    public void setIcon(int icon) {
        iconResId = icon;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    @OnClick(R.id.common_iv_dialog_close)
    public void onCloseClick() {
        dismiss();
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        rightClickListener = clickListener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRightButton(String text, View.OnClickListener clickListener) {
        this.rightText = text;
        this.rightClickListener = clickListener;
    }

    /**
     * The resource id is resolved through the application, so it works before the dialog is
     * attached.
     */
    public void setRightButton(@StringRes int textId, View.OnClickListener clickListener) {
        setRightButton(Utils.getApp().getString(textId), clickListener);
    }

    public void setRightButton(@StringRes int textId, @ColorRes int textColor, View.OnClickListener clickListener) {
        // The colour is stored before delegating, because the delegated overloads never touch it.
        this.rightTextColor = textColor;
        setRightButton(textId, clickListener);
    }

    public void setLeftClickListener(View.OnClickListener clickListener) {
        leftClickListener = clickListener;
    }

    public void setLeftButton(String text, View.OnClickListener clickListener) {
        this.leftText = text;
        this.leftClickListener = clickListener;
    }

    public void setLeftButton(@StringRes int textId, View.OnClickListener clickListener) {
        setLeftButton(Utils.getApp().getString(textId), clickListener);
    }

    public void setLeftButton(@StringRes int textId, @ColorRes int textColor, View.OnClickListener clickListener) {
        this.leftTextColor = textColor;
        setLeftButton(textId, clickListener);
    }
}
