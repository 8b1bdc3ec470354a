/*
 * Cooldown dialog whose timer text and OK handler are stored first and applied when
 * configureDialog runs; later countdown ticks go straight to the bound timer view.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

/**
 * 冷却倒计时弹窗
 */
public class CoolingDialog extends BaseDialog{

    @BindView(R.id.main_tv_feed_cooling_timer)
    TextView mTvTimer;
    @BindView(R.id.main_tv_feed_cooling_ok)
    TextView mTvOk;

    private CharSequence timerText = "00:00";
    private View.OnClickListener okClickListener;
    @Override
    protected int getContentLayoutRes() {
        return R.layout.main_home_dialog_feed_cooling;
    }

    @Override
    protected void configureDialog(View _root, AlertDialog _dialog) {
        // Without a stored listener, the OK button keeps whatever behavior the layout gives it.
        if (okClickListener != null){
            mTvOk.setOnClickListener(okClickListener);
        }
        mTvTimer.setText(timerText);
    }

    /**
     * Takes effect only if set before configureDialog; after that, use setCountdownText.
     */
    public void setTimerText(CharSequence timerText) {
        this.timerText = timerText;
    }

    public void setCountdownText(String countdownText) {
        if (mTvTimer != null){
            // Ignored until views are bound. Strings of eight or more characters lose their first
            // three, e.g. 01:23:45 becomes 23:45, and shorter ones show as they are.
            mTvTimer.setText(countdownText.length() >= 8 ? countdownText.subSequence(3, countdownText.length()) : countdownText);
        }
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }
}
