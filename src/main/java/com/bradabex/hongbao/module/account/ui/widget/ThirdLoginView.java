/*
 * Shows a row of alternative login buttons, with each button's list index doubling as its login
 * way number. initView makes indices 1 to 3 call toLoginWithWay with their own index. setLoginWay
 * hides the button of the current way, and setVerifyButton controls index 0 separately.
 */
package com.bradabex.hongbao.module.account.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;
import butterknife.Action;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;

import java.util.List;

public class ThirdLoginView extends ConstraintLayout{

    private int loginWay;
    private boolean verifyVisible;

    @BindViews({R.id.account_tv_login_verify, R.id.account_tv_login_phone, R.id.account_tv_login_wechat, R.id.account_tv_login_alipay})
    List<TextView> mTvButtons;

    public ThirdLoginView(Context context) {
        super(context);
        initView(context, null);
    }

    public ThirdLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ThirdLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.account_view_login_third, this);
        ButterKnife.bind(this);
        // Index 0 gets no listener here; its click handler comes only from setVerifyButton.
        ViewCollections.run(mTvButtons, (Action<TextView>) (view, index) -> {
            if (index != 0) {
                view.setOnClickListener(view1 -> ManagerHolder.getInstance().getAdManager().toLoginWithWay(index));
            }
        });
    }

    public void setLoginWay(int loginWay) {
        this.loginWay = loginWay;
        // Example: loginWay 2 hides index 2, shows 1 and 3, and shows 0 only if setVerifyButton
        // last passed true. Calling setVerifyButton first lets this respect the flag.
        ViewCollections.run(mTvButtons, (Action<TextView>) (view, index) -> {
            if (this.loginWay == index) {
                // 当前登录方式的按钮不显示
                view.setVisibility(GONE);
            } else if (index == 0) {
                view.setVisibility(verifyVisible ? VISIBLE : GONE);
            } else {
                view.setVisibility(VISIBLE);
            }
        });
    }

    public void setVerifyButton(boolean visible, OnClickListener clickListener) {
        this.verifyVisible = visible;
        TextView textView = mTvButtons.get(0);
        textView.setVisibility(visible ? VISIBLE : GONE);
        // Hiding the verify button also switches straight to login way 2.
        if (!visible) {
            ManagerHolder.getInstance().getAdManager().toLoginWithWay(2);
        }
        // Passing null keeps any listener set earlier.
        if (visible && clickListener != null) {
            textView.setOnClickListener(clickListener);
        }
    }
}
