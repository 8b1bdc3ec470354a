/*
 * Shows a withdrawal arrival notice whose background image depends on a type number, read when the
 * dialog view is configured. The close icon and the acknowledge text both dismiss it. The type is
 * kept both per instance and in a static field, and each new instance starts from the static
 * value.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

public class ArrivalNoticeDialog extends BaseDialog {

    /**
     * Shared by all instances, and newInstanceWithType overwrites it. A later newInstance()
     * therefore starts with the last type passed there, or 1 if that was never called.
     */
    private static int type = 1;
    private int mType = type;
    @BindView(R.id.main_iv_withdraw_arrival_notice_bg)
    ImageView mIvArrivalNoticeBg;

    public static ArrivalNoticeDialog newInstance() {

        return new ArrivalNoticeDialog();
    }

    public static ArrivalNoticeDialog newInstanceWithType(int t) {
        ArrivalNoticeDialog dialog = new ArrivalNoticeDialog();
        type = t;
        dialog.mType = t;
        return dialog;
    }

    @Override
    protected void configureDialog(View view, AlertDialog dialog) {
        // Type 1 selects the wechat image. Any other value, for example 2, selects the alipay
        // image.
        mIvArrivalNoticeBg.setImageResource(mType == 1 ? R.mipmap.main_ic_withdraw_wechat_into_account : R.mipmap.main_ic_withdraw_alipay_to_account);
    }

    @OnClick({R.id.main_iv_withdraw_arrival_notice_close, R.id.main_tv_withdraw_arrival_notice_know})
    public void close() {
        dismiss();

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.main_dialog_gold_arrival_notice;
    }
}
