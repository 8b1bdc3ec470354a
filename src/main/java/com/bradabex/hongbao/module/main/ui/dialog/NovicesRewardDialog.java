/*
 * Shows the novice reward dialog reached through "/main/novices_result". It displays a
 * withdrawable amount labelled in gold or yuan according to the reward type, and a blind-box
 * amount in yuan. configureDialog injects these values from the arguments first, then wires the
 * open and close images, logs a show event, and fills and positions the text. Listeners must be
 * set before configureDialog runs, because they are read only there.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.widget.dialog.BaseDialog;
import com.umeng.analytics.MobclickAgent;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/novices_result")
public class NovicesRewardDialog extends BaseDialog {

    @BindView(R.id.main_iv_novices_reward_open)
    ImageView mIvOpen;
    @BindView(R.id.main_iv_novices_reward_close)
    ImageView mIvClose;
    @BindView(R.id.main_tv_novices_reward_withdraw_sum)
    TextView mTvWithdrawSum;
    @BindView(R.id.main_tv_novices_reward_blind_box_sum)
    TextView mTvBlindBoxSum;


    @Autowired(name = "main_newer_gold")
    float newerGold;
    @Autowired(name = "main_newer_blind_box_reward")
    float newerBlindBoxReward;
    @Autowired(name = "mType")
    int rewardType;

    private View.OnClickListener openListener;
    private View.OnClickListener closeListener;

    public void setOpenListener(View.OnClickListener openListener) {
        this.openListener = openListener;
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.main_home_dialog_novices_reward;
    }

    @Override
    protected void configureDialog(View contentView, final AlertDialog dialog) {
        ARouter.getInstance().inject(this);

        // The back key and outside touches cannot close it, so only the close image's handler ends
        // it here.
        setCancelable(false);
        // Without an open listener the open image gets no handler from this dialog.
        if (openListener != null) {
            mIvOpen.setOnClickListener(openListener);
        }
        // With no close listener the close image just dismisses; a supplied listener replaces that
        // and has to close the dialog itself if it should close.
        mIvClose.setOnClickListener(closeListener != null ?
                closeListener : view -> dismissAllowingStateLoss());

        MobclickAgent.onEvent(getContext(), "Um_Event_Novices_Reward_Show");

        // The params are edited in place, and each type anchors the amount differently. An amount
        // of 0 or less, or a type other than 1 or 2, keeps both text and position from the layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)mTvWithdrawSum.getLayoutParams();
        if (newerGold > 0) {
            // 类型 1 显示金币，类型 2 显示元
            if (rewardType == 1) {
                mTvWithdrawSum.setText(new SpanUtils()
                        .append((CharSequence) UserManager.formatMoney(newerGold))
                        .append((CharSequence) "金币")
                        .setFontSize(17, true)
                        .create());
                // -1 is ConstraintLayout's UNSET, so the end constraint is dropped and the 43.5dp
                // left margin positions the gold text.
                layoutParams.endToEnd = -1;
                layoutParams.leftMargin = SizeUtils.dp2px(43.5f);
            } else if (rewardType == 2) {
                mTvWithdrawSum.setText(new SpanUtils()
                        .append((CharSequence) UserManager.formatMoney(newerGold))
                        .append((CharSequence) "元")
                        .setFontSize(17, true)
                        .create());
                // Yuan text is instead pinned to the end of the background image, with no left
                // margin.
                layoutParams.endToEnd = R.id.main_iv_novices_reward_withdraw_sum_bg;
                layoutParams.leftMargin = 0;
            }
        }
        if (newerBlindBoxReward > 0) {
            // Prefixed with ￥; a zero or negative amount keeps the layout's text.
            mTvBlindBoxSum.setText(String.format("￥%s", UserManager.formatMoney(newerBlindBoxReward)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the window to full screen width with height fitting its content; skipped when there
        // is no dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
