/*
 * Dialog explaining the daily activity value, opened through its route path. configureDialog first
 * injects the route arguments, then builds a three-part styled tip from activeType and gold. The
 * acknowledge text closes the dialog.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

/**
 * @Description 活跃值说明弹框
 */
@Route(path = "/mine/active/promote")
public class GoldActiveValueDialog extends BaseDialog {

    @BindView(R.id.main_tv_active_value_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_active_value_tips)
    TextView mTvTips;
    @BindView(R.id.main_tv_active_value_knack)
    TextView mTvKnack;

    @Autowired(name = "mine_active_type")
    int activeType;

    @Autowired(name = "mGold")
    String gold;

    @Override
    protected void configureDialog(View view, AlertDialog dialog) {
        // Injection has to come first, because activeType and gold are read just below.
        ARouter.getInstance().inject(this);
        // When activeType is 0, the exchange-rate wording is used and the third part is empty. Any
        // other value uses the gem-reward wording plus a line formatted from gold: "12" yields
        // 昨日每千宝石奖励为12金币, and a null gold prints null. The highlight color applies only to the
        // second appended part.
        mTvTips.setText(new SpanUtils().append(activeType == 0 ? "为避免风险用户薅羊毛行为，系统会自动计算平台用户的每日活跃值。汇率受每日运营收益影响金币兑换现金的汇率有所波动" :
                "为避免风险用户薅羊毛行为，系统会自动计算平台用户的每日活跃值。宝石奖励受每日运营收益影响奖励金额有所波动")
                .append(activeType == 0 ? "活跃值越高，汇率越高！" : "活跃值越高，宝石奖励越高！").setForegroundColor(getResources().getColor(R.color.color_FFFE5665))
                .append(activeType == 0 ? "" : String.format("昨日每千宝石奖励为%s金币", gold))
                .create());
    }

    @OnClick(R.id.main_tv_active_value_know)
    public void close() {
        dismiss();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.main_dialog_gold_active_value;
    }

}
