/*
 * Binds one steal record row of a homepage list: a bold, shortened nickname followed by the gold
 * amount, the time of day, and a day label ("今天", "昨天" or "MM-dd") worked out from the record's
 * create_time against the device clock. The date label is shown only when it differs from the
 * label of the row above, so records of one day share a single date header. The two label fields
 * are shared by every row this delegate binds, and getDayLabel writes lastDateLabel as a side
 * effect, so the order of bind calls affects what is shown.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.OthersHomepageDynamic;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.adapter.AdapterViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HomepageDynamicAdapter extends ItemDelegate<OthersHomepageDynamic> {

    /**
     * getDayLabel sets lastDateLabel to the label it computes last. nextDateLabel holds the label of
     * the row above the row being bound.
     */
    private String lastDateLabel;
    private String nextDateLabel;

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_others_homepage;
    }

    @Override
    public void convert(AdapterViewHolder holder, OthersHomepageDynamic item) {
        // UserManager.getUserId() is the receiver of equals, so it must not be null here or the
        // bind throws.
        boolean isMine = UserManager.getUserId().equals(item.getUser_id());//是否是我偷的金币
        boolean hasStolen = TextUtils.isEmpty(item.getAccept_nick_name());

        // With a non-empty accept_nick_name both parties are named. If the current user stole, "我"
        // leads and the victim's shortened name follows; otherwise the thief leads and "我" is the
        // victim. Example: nick "abcdefgh", gold 30, not mine gives "abcdef..." in bold, then "
        // 偷了我 30金币".
        if(!hasStolen){
            holder.setText(R.id.main_tv_others_homepage_steal_record, new SpanUtils()
                    .append(shortenNickName(isMine ? "我" : item.getNick_name())).setBold()
                    .append(String.format(" 偷了%s %s金币", isMine ? shortenNickName(item.getAccept_nick_name()) : "我", item.getGold())).create());
        }else {
            // Without an accept_nick_name the victim is written as "Ta" and only the thief's
            // shortened nickname appears.
            holder.setText(R.id.main_tv_others_homepage_steal_record, new SpanUtils()
                    .append(shortenNickName(item.getNick_name())).setBold()
                    .append(String.format(" 偷了Ta %s金币", item.getGold())).create());
        }
        // The getDayLabel call on the next line also sets lastDateLabel, which the position check
        // below reads.
        holder.setText(R.id.main_tv_others_homepage_steal_time, UserManager.formatTimestamp("HH:mm", item.getCreate_time()))//创建时间转换
                .setText(R.id.main_tv_others_homepage_steal_date, getDayLabel(item.getCreate_time()));//根据时间戳获取天数标签

        TextView stealDate = holder.getView(R.id.main_tv_others_homepage_steal_date);
        // Position 2 is treated as the first record row. It always shows its date; every other
        // row compares with the row above it in the list, in whatever order rows are bound.
        if (holder.getLayoutPosition() == 2) {
            stealDate.setVisibility(View.VISIBLE);
            nextDateLabel = stealDate.getText().toString().trim();//获取当前天的标签
        } else {
            // getDayLabel has just run for this row, so lastDateLabel is normally set. It stays
            // null only while every formatting attempt so far returned empty, and in that case the
            // recycled view keeps its old visibility.
            if (!TextUtils.isEmpty(lastDateLabel)) {
                // Same label as the row above hides the date.
                nextDateLabel = getDayLabel(((OthersHomepageDynamic) holder.getAdapter().getItem(holder.getLayoutPosition() - 1)).getCreate_time());//获取上一行的标签
                stealDate.setVisibility(nextDateLabel.equals(stealDate.getText().toString().trim()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    //获取当前系统时间
    private String formatCurrentTime(String pattern) {
        // Builds a new SimpleDateFormat with the default locale and time zone on every call.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(System.currentTimeMillis());
    }

    //获取前一天的时间
    private String formatYesterday(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting one day through Calendar rolls back across month and year boundaries, so
        // "yesterday" is correct on the first day of a month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    //根据时间戳获取天数标签
    private String getDayLabel(long time) {
        String currDate_Month = formatCurrentTime("MM");
        String lastDate_Month = UserManager.formatTimestamp("MM", time);
        String currDate_Day = formatCurrentTime("dd");
        String lastDate_Day = UserManager.formatTimestamp("dd", time);

        // If any month or day string is null or empty, the previous label is returned unchanged,
        // which is null before the first successful call.
        if (currDate_Month == null || TextUtils.isEmpty(currDate_Month) || lastDate_Month == null || TextUtils.isEmpty(lastDate_Month) ||
                currDate_Day == null || TextUtils.isEmpty(currDate_Day) || lastDate_Day == null || TextUtils.isEmpty(lastDate_Day)) {
            return lastDateLabel;
        }

        // Whole yyyyMMdd strings are compared, so the same day of another month or year is not
        // "today". Older records fall through to month-day only, e.g. month 03 and day 07 give
        // "03-07" with no year.
        if (formatCurrentTime("yyyyMMdd").equals(UserManager.formatTimestamp("yyyyMMdd", time))) {
            lastDateLabel = "今天";
        } else if (formatYesterday("yyyyMMdd").equals(UserManager.formatTimestamp("yyyyMMdd", time))) {
            lastDateLabel = "昨天";
        } else {
            lastDateLabel = String.format("%s-%s", lastDate_Month, lastDate_Day);
        }
        return lastDateLabel;
    }

    /**
     * 功能：昵称过长 缩短 超过六个文字省略
     */
    private String shortenNickName(String nickName) {
        String str = "";
        // A name longer than 6 characters keeps its first 6 plus "...", e.g. 8 characters become 6
        // + "...". A null name throws.
        if (nickName.length() > 6) {
            str = String.format("%s...", nickName.substring(0, 6));
        } else {
            str = nickName;
        }
        return str;
    }
}
