/*
 * Shows a bottom sheet with one message and one button, both filled from a WithdrawBindBuilder.
 * The builder's show method creates the dialog, whose constructor inflates and binds the layout
 * and then populates it once from the builder, so later changes to the builder do not reach a
 * dialog already shown.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class WithdrawBindDialog extends BottomSheetDialog {

    @BindView(R.id.mine_tv_withdraw_bind_content)
    TextView mTvContent;
    @BindView(R.id.mine_rtv_withdraw_bind_button)
    RadiusTextView mRtvButton;

    private WithdrawBindBuilder builder;

    public WithdrawBindDialog(@NonNull Context context, WithdrawBindBuilder builder) {
        super(context, R.style.DialogTransparentTheme);
        this.builder = builder;
        View view = View.inflate(context, R.layout.mine_dialog_withdraw_bind, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        populate();
    }

    /**
     * With a null builder the views keep the layout's text and the button gets no listener from
     * here.
     */
    protected void populate() {
        if (builder != null) {
            mTvContent.setText(builder.getContent());
            mRtvButton.setText(builder.getButtonText());
            // The listener is attached as given and the sheet does not close itself on this tap;
            // the listener has to dismiss it if needed.
            mRtvButton.setOnClickListener(builder.getClickListener());
        }
    }

    public static class WithdrawBindBuilder {
        private CharSequence content, buttonText;
        private View.OnClickListener clickListener;

        public CharSequence getButtonText() {
            return buttonText;
        }

        public CharSequence getContent() {
            return content;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public WithdrawBindBuilder setButtonText(CharSequence buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public WithdrawBindBuilder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public WithdrawBindBuilder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Each call builds and shows a new dialog from this builder.
         */
        public WithdrawBindDialog show(Context context) {
            WithdrawBindDialog dialog = new WithdrawBindDialog(context, this);
            dialog.show();
            return dialog;
        }
    }
}
