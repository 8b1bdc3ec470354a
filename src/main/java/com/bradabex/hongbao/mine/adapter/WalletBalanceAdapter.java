package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.mine.ui.fragment.MyGoldFragment;

/**
 * Binds the wallet balance card for a User: today's gold formatted with the "万" unit, a yuan
 * amount from the user's gold, and three click targets that the host handles. Beneath them a tips
 * line carries a clickable "提升活跃值＞" span. When the hosting fragment is a MyGoldFragment, a tap on
 * it opens the gold active-value dialog through that fragment's child FragmentManager.
 */
public class WalletBalanceAdapter extends ItemDelegate<User> {

    private Fragment fragment;

    public WalletBalanceAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void convert(AdapterViewHolder holder, User gold) {
        Context context = holder.itemView.getContext();

        // A null user shows "0" for today's gold and passes 0f into the yuan string.
        holder.setText(R.id.mine_tv_my_wallet_cash, gold != null ? (CharSequence) UserManager.formatWanWithUnit(gold.getToday_gold(), "万") : "0")
                .setText(R.id.mine_tv_my_wallet_money, context.getString(R.string.about_how_much_yuan, gold != null ? gold.getGold() : 0f))
                .addOnClickListener(R.id.mine_tv_my_gold_income)
                .addOnClickListener(R.id.mine_tv_my_gold_income_explain)
                .addOnClickListener(R.id.mine_rtv_my_wallet_withdraw);

        TextView tv = (TextView) holder.getView(R.id.mine_tv_gold_active_value_tips);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        SpanUtils spanUtils = new SpanUtils().append("1、汇率受广告收益及您的活跃值影响")
                .append("提升活跃值＞").setForegroundColor(context.getResources().getColor(R.color.color_FFFE5665))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // With any other fragment type as host, the span tap does nothing.
                        if (fragment instanceof MyGoldFragment) {
                            MyGoldFragment rankFragment = (MyGoldFragment) WalletBalanceAdapter.this.fragment;
                            ManagerHolder.getInstance().getPayManager().getGoldActiveValueDialog(0, null).showDialog(rankFragment.getChildFragmentManager());
                        }
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the highlight color from setForegroundColor but removes the
                        // default link underline.
                        ds.setUnderlineText(false);
                    }
                });
        tv.setText(spanUtils.create());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trading_recycler_item_gold_balance;
    }
}
