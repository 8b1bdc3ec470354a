/*
 * Binds one blind-box coupon to a red-packet card row. Each bind trims the title, formats the
 * expiry date, builds the spend-threshold line through buildThresholdText, and shows the price
 * with a smaller " 元" suffix. Card margins depend on whether this adapter serves the left column.
 * The integer mode decides whether the action buttons appear, and the coupon status sets the
 * button's label and background.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;

public class BlindBoxCouponAdapter extends BaseListAdapter<BlindBoxCoupon> {

    /**
     * Fixed at construction. Mode 1 or 2 shows the action button, and only mode 1 can also show
     * the extra button on the last row.
     */
    private int mode;
    /**
     * The single-argument constructor leaves this false, so every row gets the right-column
     * margins.
     */
    private boolean isLeftColumn;

    public BlindBoxCouponAdapter(int mode){
        super(R.layout.blind_box_recycle_item_red_packet);
        this.mode = mode;
    }

    public BlindBoxCouponAdapter(int mode, boolean isLeftColumn){
        super(R.layout.blind_box_recycle_item_red_packet);
        this.mode = mode;
        this.isLeftColumn = isLeftColumn;
    }

    @Override
    protected void convert(AdapterViewHolder helper, BlindBoxCoupon item) {
        Context context = helper.itemView.getContext();

        // A null or empty title becomes "", so the trim and substring calls below never see null.
        String couponTitle = !TextUtils.isEmpty(item.getCoupon_title()) ? item.getCoupon_title() : "";
        String expireTime = UserManager.formatTimestamp("yyyy-MM-dd", item.getExpire_time());

        int couponId = item.getCoupon_blind_box_id();
        float couponFullDec = item.getCoupon_full_dec();

        // 根据 isLeftColumn 调整背景的左、右、上外边距
        ImageView ivIphone = (ImageView) helper.findView(R.id.blind_box_iv_red_packet_item_bg);
        ViewGroup.MarginLayoutParams margin = (ConstraintLayout.LayoutParams) ivIphone.getLayoutParams();
        // Horizontal margins mirror each other: the left column uses 7.5dp left and 17.5dp right,
        // and the right column uses the reverse.
        margin.leftMargin = SizeUtils.dp2px(isLeftColumn ? 7.5f : 17.5f);
        margin.rightMargin = SizeUtils.dp2px(isLeftColumn ? 17.5f : 7.5f);
        // In the left column, row 0 gets a 0dp top margin and row 3 gets 10dp; in the right column
        // every row gets 15dp.
        margin.topMargin = SizeUtils.dp2px(isLeftColumn ? (helper.getLayoutPosition() > 0 ? 10.0f : 0.0f) : 15.0f);
        // Changing the params object alone does not request a new layout, so the params are set
        // back on the view.
        ivIphone.setLayoutParams(margin);

        // A title whose trimmed length is over 10 gets its first 10 characters plus "...", so a
        // 12-character title shows 10 characters and "...". The " 元" span alone is 12sp. The extra
        // button needs mode 1, the last row (position equals getDataCount() - 1) and the right
        // column. Items flagged isNo_data keep the card but hide its content group.
        helper.setText(R.id.blind_box_tv_red_packet_item_title, couponTitle.trim().length() > 10 ?
                String.format("%s...", couponTitle.substring(0, 10)) : couponTitle)
                .setText(R.id.blind_box_tv_red_packet_item_doorsill, buildThresholdText(couponId, couponFullDec, item.getBlind_box_title()))
                .setText(R.id.blind_box_tv_red_packet_item_time, String.format("有效期：%s", expireTime))
                .setText(R.id.blind_box_tv_red_packet_item_price, new SpanUtils()
                        .append(context.getString(R.string.two_decimal_places, item.getCoupon_price())).append(" 元").setFontSize(12, true).create())
                .setVisible(R.id.blind_box_tv_red_packet_item_btn, mode == 1 || mode == 2)
                .setVisible(R.id.blind_box_tv_red_packet_item_else, mode == 1 && helper.getLayoutPosition() == getDataCount() - 1 && !isLeftColumn)
                .setVisible(R.id.blind_box_group_red_packet_item, !item.isNo_data())
                .addOnClickListener(R.id.blind_box_tv_red_packet_item_btn)
                .addOnClickListener(R.id.blind_box_tv_red_packet_item_else);

        TextView tvBtn = (TextView) helper.findView(R.id.blind_box_tv_red_packet_item_btn);
        // The grey background is reset on every bind because rows are reused, and only status 1
        // swaps in the gradient.
        tvBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_item_radius_ffdddddd));
        // Status 1 reads "立即使用" on the gradient; statuses 2, 3 and 4 keep grey with their own
        // labels.
        if (item.getCoupon_status() == 1) {
            tvBtn.setText("立即使用");
            tvBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_item_round_gradient_fffe77bb_radius_six));
        } else if (item.getCoupon_status() == 2) {
            tvBtn.setText("不可使用");
        } else if (item.getCoupon_status() == 3) {
            tvBtn.setText("已使用");
        } else if (item.getCoupon_status() == 4) {
            tvBtn.setText("已过期");
        }
    }

    /**
     * With coupon id 0 the blind-box title is ignored. Otherwise a non-empty title is prefixed
     * with a space. For example, a non-zero id, the title "X" and a full-decrement of 0 gives "X
     * 无门槛". An id of 0 with a full-decrement of 50 gives "满" + formatMoney(50) + "元可用".
     */
    private String buildThresholdText(int couponId, float couponFullDec, String bossTitle) {
        String threshold;
        if (couponId == 0) {
            if (couponFullDec > 0) {
                threshold = String.format("满%s元可用", UserManager.formatMoney(couponFullDec));
            } else {
                threshold = "无门槛";
            }
        } else {
            if (couponFullDec > 0) {
                if (!TextUtils.isEmpty(bossTitle)) {
                    threshold = String.format("%s 满%s元可用", bossTitle, UserManager.formatMoney(couponFullDec));
                } else {
                    threshold = String.format("满%s元可用", UserManager.formatMoney(couponFullDec));
                }
            } else {
                if (!TextUtils.isEmpty(bossTitle)) {
                    threshold = String.format("%s 无门槛", bossTitle);
                } else {
                    threshold = "无门槛";
                }
            }
        }
        return threshold;
    }

}
