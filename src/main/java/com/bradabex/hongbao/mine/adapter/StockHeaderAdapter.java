/*
 * Fills the stock header row from a SuperPartner and the current user. The row shows the user's
 * share balance to four decimals, the total and yesterday's dividends, and the reward button's
 * image and visibility. A reminder line carries a clickable link. The link opens the active-value
 * dialog with thousand_did_gold shortened by formatAmount, but only when the host fragment is a
 * MyStockFragment.
 */
package com.bradabex.hongbao.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.SuperPartner;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.ui.fragment.MyStockFragment;

public class StockHeaderAdapter extends ItemDelegate<SuperPartner> {

    /**
     * Its type decides whether the link acts, and its child fragment manager hosts the dialog.
     */
    private Fragment fragment;

    public StockHeaderAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * String.format here uses the default locale, so the decimal separator follows the device
     * setting.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void convert(AdapterViewHolder helper, SuperPartner item) {
        Context context = helper.itemView.getContext();
        User user = UserManager.getUser();
        // Computed once per bind and captured by the click span, so the dialog receives the value
        // from the most recent bind.
        String getString = formatAmount(item.getThousand_did_gold());
        // With no user, the balance falls back to "0.0000" and the reward button is hidden;
        // tourists never see the button either.
        helper.setText(R.id.mine_tv_my_gem_count, user != null ? String.format("%.4f", user.getHb_shares()) : "0.0000")
                .setText(R.id.mine_tv_my_gem_reward_total_count, String.valueOf(item.getTotal_dividend()))
                .setText(R.id.mine_tv_my_gem_yesterday_reward_count, String.valueOf(item.getLast_day_reward()))
                .setImageResource(R.id.mine_tv_my_gem_reward_get, item.getHas_get_dividend() == 1 ? R.mipmap.main_ic_my_gem_reward_get : R.mipmap.main_ic_my_gem_reward_calculate)
                .setVisible(R.id.mine_tv_my_gem_reward_get, user != null && user.isShow_hb_share() && !UserManager.isTourist())
                .addOnClickListener(R.id.mine_tv_my_gem_reward_get)
                .addOnClickListener(R.id.mine_tv_my_gem_exchange);
        TextView textView = helper.getView(R.id.mine_tv_my_gem_remind);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link text
        // does nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // SpanUtils applies the colour and the click span to the latest append, so only "提升活跃值＞"
        // is coloured and clickable.
        textView.setText(new SpanUtils()
                .append("1、汇率受广告收益及您的活跃值影响  ")
                .append("提升活跃值＞")
                .setForegroundColor(context.getResources().getColor(R.color.color_FFFE5665))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (fragment instanceof MyStockFragment) {
                            ManagerHolder.getInstance().getDialogNavigator()
                                    .getGoldActiveValueDialog(1, getString)
                                    .showDialog(fragment.getChildFragmentManager());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super keeps the default link styling; only the underline is then
                        // removed.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .create());
    }

    /**
     * Shortens a numeric string for display. Empty or null gives "0", and four characters or fewer
     * pass unchanged. Longer values with no dot, or with more than four integer digits, become
     * ten-thousands truncated to two places: "12345" gives "1.23万", and both "123456" and
     * "123456.78" give "12.34万". Otherwise at most two decimals are kept, without rounding:
     * "12.3456" gives "12.34", while "1234.5" stays as is.
     */
    private String formatAmount(String amount) {
        String str = amount;
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            if (length > 4) {//超过1万
                int i = str.indexOf(".");
                String s;
                if (i != -1) { //有小数点
                    if (i > 4) {
                        s = str.substring(0, i);
                        str = String.format("%s.%s万", s.substring(0, s.length() - 4), s.substring(s.length() - 4, s.length() - 2));
                    } else {
                        // surplusLength counts the digits after the dot and surplus counts how
                        // many exceed two, so the end index below works out to i + 3.
                        int surplusLength = length - i - 1;
                        int surplus = surplusLength - 2;
                        if (surplusLength > 2) {//最多有2位小数点
                            s = str.substring(i + 1, surplusLength + i + 1 - surplus);
                            str = String.format("%s%s", str.substring(0, i + 1), s);
                        } else {
                            str = String.format("%s%s", str.substring(0, i + 1), str.substring(i + 1, surplusLength + i + 1));
                        }
                    }
                } else {
                    str = String.format("%s.%s万", str.substring(0, str.length() - 4), str.substring(str.length() - 4, str.length() - 2));
                }

            }
            return str;
        } else return "0";

    }

    @Override
    public int getLayoutId() {
        return R.layout.trading_recycler_item_stock_header;
    }
}
