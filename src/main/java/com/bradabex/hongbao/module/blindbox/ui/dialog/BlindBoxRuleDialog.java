/*
 * Shows the blind-box rules as a bottom dialog that fills the screen width and two thirds of its
 * height, and closes from a single button. Injection builds the presenter with this dialog as its
 * view. initData then resizes the dialog window.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponDetailContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxRuleComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.RuleModule;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRulePresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/blind_box/rule")
public class BlindBoxRuleDialog extends BaseDialogFragment<BlindBoxRulePresenter>
        implements BlindBoxCouponDetailContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this dialog, so the injected presenter is built around it as its
        // view.
        DaggerBlindBoxRuleComponent
                .builder()
                .initialize(appComponent)
                .ruleModule(new RuleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_rule, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires a created dialog; a missing window or a detached activity leaves the default
        // size.
        Window window = getDialog().getWindow();
        if (window == null || getActivity() == null) {
            return;
        }
        //获取屏幕高度
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Integer division keeps about two thirds of the height: 1920 gives 1920 - 640 = 1280, and
        // 1000 gives 1000 - 333 = 667.
        int dialogHeight = height - height / 3;

        WindowManager.LayoutParams params = window.getAttributes();
        //设置显示位置
        params.gravity = Gravity.BOTTOM;
        //设置宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度
        params.height = dialogHeight;
        //将属性设置给窗体
        window.setAttributes(params);
    }

    @OnClick(R.id.blind_box_iv_rule_close)
    public void onCloseClicked() {
        dismissAllowingStateLoss();
    }
}
