/*
 * Shows a rules dialog that fills mLlRule with one inflated row per rule when configureDialog
 * runs, and closes from its close icon.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

public class DividendRuleDialog extends BaseDialog {

    @BindView(R.id.main_ll_dividend_rule)
    LinearLayout mLlRule;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.main_dialog_home_dividend_rule;
    }

    @Override
    protected void configureDialog(View contentView, AlertDialog dialog) {
        addRuleItem("持有宝石就能成为平台合伙人，可享受宝石奖励；");
        ServerConfig serverConfig = UserManager.getServerConfig();
        // The day count comes from the server config's did_max_day, or 3 when no config is stored;
        // a value of 7 puts 7 in place of %d.
        addRuleItem(String.format("平台每日会拿出部分前一天的广告收益，按持有宝石数比例分给最近%d日有使用过开盒宝的用户；", serverConfig != null ? serverConfig.getDid_max_day() : 3));
        addRuleItem("比例计算：您所持宝石数 ÷ 近30日使用过开盒宝的所有用户宝石总和；");
        addRuleItem("宝石可通过参与平台内活动和交易市场获得");
        addRuleItem("30天未登录开盒宝将清空所有宝石");
        addRuleItem("本活动最终解释权规开盒宝所有!");
    }

    @OnClick(R.id.main_iv_dividend_partner_close)
    public void close() {
        dismiss();
    }

    /**
     * Needs mLlRule already bound. It expects the row layout's child at index 1 to be the
     * TextView; otherwise the cast fails.
     */
    private void addRuleItem(String rule) {
        ViewGroup itemView = (ViewGroup) View.inflate(getContext(), R.layout.main_dialog_item_dividend_rule, null);
        TextView tv = (TextView) itemView.getChildAt(1);
        tv.setText(rule);
        mLlRule.addView(itemView);
    }
}
