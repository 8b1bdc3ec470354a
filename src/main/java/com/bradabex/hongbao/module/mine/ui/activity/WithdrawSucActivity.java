/*
 * Shows the screen confirming that a withdrawal request was submitted. Route extras give the
 * amount and fee, which are filled in by ARouter injection before the views are populated.
 * initData builds a highlighted amount message, stamps the current time and shows the fee line
 * only when a fee was passed. Back press posts a success event, and the bottom button hands
 * navigation to the app's dialog manager.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract3.PermissionContract;
import com.bradabex.hongbao.di.component2.WithdrawSucComponentImpl;
import com.bradabex.hongbao.di.provider2.WithdrawSucModule;
import com.bradabex.hongbao.module.mine.presenter.WithdrawSucPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;

@Route(path = "/mine/withdraw/suc")
public class WithdrawSucActivity extends BaseActivity<WithdrawSucPresenter>
        implements PermissionContract.View2 {

    @BindView(R.id.mine_tv_withdraw_tip1)
    TextView mTvTip1;
    @BindView(R.id.mine_tv_withdraw_suc_time)
    TextView mTvTime;
    @BindView(R.id.mine_tv_withdraw_suc_fee)
    TextView mTvFee;

    @Autowired(name = "mine_withdraw_money")
    String withdrawMoney;
    @Autowired(name = "mine_withdraw_fee")
    String withdrawFee;
    @Autowired(name = "mine_withdraw_sum")
    double withdrawSum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WithdrawSucComponentImpl.builder()
                .appComponent(appComponent)
                .module(new WithdrawSucModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The extras must be in the fields before initData reads them, so the injection happens
        // here before the layout id is returned.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.mine_activity_withdraw_suc;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted after the default back handling, so subscribers learn of the
        // withdrawal when the user leaves this screen by back.
        EventBus.post("with_draw_success", true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Analytics.report();
        // An empty or null amount is shown as "0". With withdrawMoney "10", the text reads "10元"
        // in color_fc5448, followed by the uncolored notice.
        SpanUtils spanUtils = new SpanUtils()
                .append(String.format("%s元", TextUtils.isEmpty(withdrawMoney) ? "0" : withdrawMoney))
                .setForegroundColor(getResources().getColor(R.color.color_fc5448))
                .append("提现申请已经提交，等待后台处理");
        mTvTip1.setText(spanUtils.create());
        // The time is when this screen is set up, formatted with month, day, hour and minute but
        // no year.
        mTvTime.setText(com.blankj.utilcode.util.TimeUtils.getNowString(new SimpleDateFormat("MM-dd HH:mm")));

        // With no fee passed, the fee view is set to GONE so it also takes up no layout space.
        if (!TextUtils.isEmpty(withdrawFee)) {
            mTvFee.setVisibility(View.VISIBLE);
            mTvFee.setText(getString(R.string.mine_withdraw_fee_desc, withdrawFee));
        } else {
            mTvFee.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.mine_tv_withdraw_suc_btn)
    public void onBtnClick() {
        getAppConfig().getDialogManager().toIndex(this);
    }
}
