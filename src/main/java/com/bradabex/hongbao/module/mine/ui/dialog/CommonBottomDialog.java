/*
 * Bottom sheet that cannot be cancelled, showing a content text and a single button that dismisses
 * it.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseBottomSheetDialog;

/**
 * @Description 底部弹起的普通弹框
 */
public class CommonBottomDialog extends BaseBottomSheetDialog {

    @BindView(R.id.mine_tv_withdraw_rule_content)
    TextView mTvContent;

    public CommonBottomDialog(@NonNull Context context) {
        super(context);

        // Back presses and outside touches no longer close the sheet, so the button's dismiss is
        // the way out.
        setCancelable(false);
    }

    @Override
    protected void initContent(Context context) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_bottom;
    }

    /**
     * Writes straight to the bound TextView, so the views must be bound before this is called. It
     * returns this so calls can be chained.
     */
    public CommonBottomDialog setContent(CharSequence content) {
        mTvContent.setText(content);
        return this;
    }

    @OnClick(R.id.mine_rtv_withdraw_rule_button)
    public void onButtonClick() {
        dismiss();
    }
}
