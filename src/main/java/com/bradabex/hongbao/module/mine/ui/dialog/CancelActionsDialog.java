/*
 * Bottom sheet with one action row and one cancel row. The Builder carries the action's text and
 * click listener, and create() builds the dialog and shows it at once. The constructor inflates
 * the layout, binds the views, sets the layout as content, and then copies the builder's values
 * onto the action row.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * @Description: 带取消按钮的底部操作弹框
 */
public class CancelActionsDialog extends BottomSheetDialog {

    @BindView(R.id.mine_tv_actions)
    TextView mTvActions;
    private Builder builder;

    public CancelActionsDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.DialogTransparentTheme);
        this.builder = builder;
        View view = View.inflate(context, R.layout.mine_dialog_cancel_actions, null);
        // Binding has to come before refreshContent, which dereferences mTvActions.
        ButterKnife.bind(this, view);
        setContentView(view);
        refreshContent();
    }

    /**
     * With a null builder the action row keeps its layout text and gets no listener. The listener
     * comes from the caller, and nothing here dismisses the dialog after it runs.
     */
    protected void refreshContent() {
        if (builder != null) {
            mTvActions.setText(builder.getText());
            mTvActions.setOnClickListener(builder.getClickListener());
        }
    }

    @OnClick(R.id.mine_tv_actions_cancel)
    public void onCancelClick() {
        dismiss();
    }

    public static class Builder {

        private View.OnClickListener clickListener;
        private CharSequence text;

        public Builder() {
        }

        public Builder setText(CharSequence value) {
            text = value;
            return this;
        }

        public CharSequence getText() {
            return this.text;
        }

        public View.OnClickListener getClickListener() {
            return this.clickListener;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * The dialog is shown before it is returned, so the caller receives it already visible.
         */
        public CancelActionsDialog create(Context context) {
            CancelActionsDialog dialog = new CancelActionsDialog(context, this);
            dialog.show();
            return dialog;
        }
    }
}
