/*
 * Builds a two-button confirm dialog from values stored by its setters: title, content text or
 * string resource, content gravity, button texts, colors, click handlers and whether it can be
 * cancelled. Nothing reaches the views until configureDialog runs and calls bindContent, so every
 * setter must be called before that. Later changes stay in the fields and are never shown. A null
 * handler on either button becomes a plain dismiss.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

import com.alibaba.android.arouter.utils.TextUtils;

public class WalkCustomDialog extends BaseDialog {

    @BindView(R.id.main_tv_common_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_common_dialog_content)
    TextView mTvContent;
    @BindView(R.id.main_tv_common_dialog_positive)
    TextView mTvExchangePromptly;
    @BindView(R.id.main_tv_common_dialog_negative)
    TextView mTvExchangeLater;


    /**
     * Color resource ids for the button text; -1 means keep the layout's color.
     */
    private int laterColor = -1;
    private int promptlyColor = -1;

    private CharSequence titleText;
    private CharSequence contentText;
    /**
     * Used only when contentText is empty; 0 leaves the layout's text.
     */
    private int contentRes;
    private String promptlyText;
    private String laterText;
    /**
     * Governs back-press and outside-touch cancelling as well as taps on the container.
     */
    private boolean cancelable = true;
    /**
     * Gravity flags for the content text; 0 keeps the layout's gravity.
     */
    private int contentGravity;

    private View.OnClickListener promptlyListener;
    private View.OnClickListener laterListener;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.main_dialog_frag_common;
    }
    public static WalkCustomDialog newInstance() {
        return new WalkCustomDialog();
    }

    @Override
    protected void configureDialog(View container, AlertDialog dialog) {

        // Dismisses only when the dialog is cancelable and currently showing.
        View.OnClickListener cancelListener = v -> {
            if (cancelable && isDialogShowing()) {
                dismiss();
            }
        };
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // bindContent runs afterwards and replaces this listener on the later button, so in the
        // end only the container keeps it.
        mTvExchangeLater.setOnClickListener(cancelListener);
        container.setOnClickListener(cancelListener);

        bindContent();
    }

    private void bindContent() {

        // When TextUtils.isEmpty reports true for the title, the title view is removed from layout, not left
        // blank.
        if (!TextUtils.isEmpty(titleText)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(titleText);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        // Text content wins over the resource: with both set, contentText shows; with neither set,
        // the layout's text stays.
        if (!TextUtils.isEmpty(contentText)) {
            mTvContent.setText(contentText);
        } else if (contentRes > 0){
            mTvContent.setText(contentRes);
        }

        if (contentGravity > 0) {
            mTvContent.setGravity(contentGravity);
        }

        // A null promptly listener becomes a plain dismiss. A custom listener must dismiss on its
        // own if it should close the dialog.
        mTvExchangePromptly.setOnClickListener(promptlyListener == null ? view -> dismiss() : promptlyListener);
        if (!TextUtils.isEmpty((CharSequence) promptlyText)) {
            mTvExchangePromptly.setText(promptlyText);
        }
        if (promptlyColor != -1) {
            // The stored value is a color resource id, resolved here through the context.
            mTvExchangePromptly.setTextColor(getContext().getResources().getColor(promptlyColor));
        }

        mTvExchangeLater.setOnClickListener(laterListener == null ? view -> dismiss() : laterListener);
        if (!TextUtils.isEmpty((CharSequence) laterText)) {
            mTvExchangeLater.setText(laterText);
        }
        if (laterColor != -1) {
            mTvExchangeLater.setTextColor(getContext().getResources().getColor(laterColor));
        }
        // Makes link spans in the later button's text respond to taps.
        mTvExchangeLater.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(CharSequence content) {
        this.contentText = content;
    }

    public void setTitle(CharSequence title) {
        this.titleText = title;
    }
    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
    public void setContentRes(@StringRes int contentRes) {
        this.contentRes = contentRes;
    }
    public void setPromptlyListener(View.OnClickListener listener) {
        this.promptlyListener = listener;
    }
    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setPromptlyButton(String text, View.OnClickListener listener) {
        this.promptlyText = text;
        this.promptlyListener = listener;
    }
    public void setPromptlyButton(@StringRes int textRes, View.OnClickListener listener) {
        // getString resolves the resource at call time, so the text is fixed when this is called,
        // not when the dialog shows.
        setPromptlyButton(getString(textRes), listener);
    }
    public void setPromptlyButton(@StringRes int textRes, @ColorRes int textColor,
            View.OnClickListener listener) {
        // The color is stored first, then the text and listener go through the shorter overload;
        // the later button follows the same order.
        this.promptlyColor = textColor;
        setPromptlyButton(textRes, listener);
    }

    public void setLaterListener(View.OnClickListener listener) {
        this.laterListener = listener;
    }
    public void setLaterButton(String text, View.OnClickListener listener) {
        this.laterText = text;
        this.laterListener = listener;
    }
    public void setLaterButton(@StringRes int textRes, View.OnClickListener listener) {
        setLaterButton(getString(textRes), listener);
    }
    public void setLaterButton(@StringRes int textRes, @ColorRes int textColor,
            View.OnClickListener listener) {
        this.laterColor = textColor;
        setLaterButton(textRes, listener);
    }
}
