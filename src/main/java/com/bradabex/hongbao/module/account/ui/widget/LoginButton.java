/*
 * A frame layout wrapping one text view whose background and label follow a login way and a bind
 * flag. Each constructor inflates the layout into itself and binds the text view. The style is
 * applied only when setLoginWay or updateLoginWay is called, so until then the layout's own look
 * shows.
 */
package com.bradabex.hongbao.module.account.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.account.model.bean.LoginWay;

public class LoginButton extends FrameLayout{

    @LoginWay.Val
    private int loginWay;
    private boolean bindMode;

    @BindView(R.id.account_tv_login_button)
    TextView mTvButton;

    public LoginButton(@NonNull Context context) {
        super(context);
        View.inflate(getContext(), R.layout.account_view_login_button, this);
        ButterKnife.bind(this);
    }

    public LoginButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.account_view_login_button, this);
        ButterKnife.bind(this);
    }

    public LoginButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.account_view_login_button, this);
        ButterKnife.bind(this);
    }

    /**
     * Way 3 gets the alipay label even in bind mode; way 1 and the default case pick a bind or
     * login label from bindMode. Any unlisted value, including the field's initial 0, falls to the
     * default wechat style.
     */
    private void updateButtonStyle() {
        switch (loginWay) {
            case 3:
                setBackground(getResources().getDrawable(R.drawable.bg_item_round_gradient_ff78effc));
                mTvButton.setText(R.string.account_login_alipay);
                mTvButton.setTextSize(16);
                break;
            case 1:
                setBackground(getResources().getDrawable(R.drawable.bg_item_round_ff333333_shape));
                mTvButton.setText(bindMode ? R.string.bind_now : R.string.account_login_right_now);
                mTvButton.setTextSize(16);
                break;
            default:
                setBackground(getResources().getDrawable(R.drawable.bg_item_round_gradient_ffc7fc78));
                mTvButton.setText(bindMode ? R.string.account_bind_wechat : R.string.account_login_wechat);
                mTvButton.setTextSize(16);
                break;
        }
    }

    /**
     * Plain login mode: the same as updateLoginWay(loginWay, false).
     */
    public void setLoginWay(@LoginWay.Val int loginWay) {
        updateLoginWay(loginWay, false);
    }

    /**
     * Both fields are stored before restyling, since updateButtonStyle reads them.
     */
    public void updateLoginWay(@LoginWay.Val int loginWay, boolean bindMode) {
        this.loginWay = loginWay;
        this.bindMode = bindMode;
        updateButtonStyle();
    }
}
