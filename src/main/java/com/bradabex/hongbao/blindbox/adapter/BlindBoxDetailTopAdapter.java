/*
 * Binds the top header of a blind box detail page and drives the wish countdown label from the
 * shared CountDownManager. convert stores the wish TextView in a field and calls startCountdown.
 * startCountdown registers one listener that shows the remaining time on each tick and hides the
 * label when the countdown finishes. stopCountdown removes that listener so that a later start can
 * register it again. The header also pushes the notice flipper below the status bar and fills the
 * cover, title, info, opened count and price.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.util.CountDownListener;
import com.bradabex.hongbao.util.CountDownManager;
import com.bradabex.hongbao.util.CountDownTextTimer;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxNotice;

import java.util.List;

public class BlindBoxDetailTopAdapter extends ItemDelegate<BlindBoxDetail> {
    /**是否不显示许愿单，boolean:true不显示 false显示*/
    private boolean noCountdown;
    /**
     * Reset on every convert call. The listener reads this field when it fires, so it always
     * writes to the view bound most recently, and it does nothing while the field is null.
     */
    private TextView wishView;
    /** Whether the countdown listener has already been registered with CountDownManager. */
    private boolean listenerAdded;
    /** The listener registered with CountDownManager, kept so stopCountdown can remove it. */
    private CountDownListener listener;

    /**
     * When noCountdown is true, startCountdown does nothing and the wish icon is hidden in
     * convert.
     */
    public BlindBoxDetailTopAdapter(boolean noCountdown) {
        this.noCountdown = noCountdown;
    }

    /**
     * Runs on every bind. It first sets the label's visibility from CountDownManager.isCounting():
     * GONE while counting, VISIBLE otherwise. The listenerAdded flag then stops a second listener
     * from being registered.
     */
    public void startCountdown(){
        if (!noCountdown) {
            if (wishView != null) {
                wishView.setVisibility(CountDownManager.isCounting() ? View.GONE : View.VISIBLE);
            }
            if (listenerAdded) {
                return;
            }
            listenerAdded = true;
            CountDownManager.addListener(listener = new CountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (wishView != null) {
                        wishView.setVisibility(View.VISIBLE);
                        wishView.setText(CountDownTextTimer.formatMinutesSeconds(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    if (wishView != null) {
                        wishView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /** Removes the countdown listener, so the next startCountdown registers one again. */
    public void stopCountdown() {
        // The listener field is not cleared here. The next startCountdown replaces it.
        CountDownManager.removeListener(listener);
        listenerAdded = false;
    }

    @Override
    public void convert(AdapterViewHolder holder, BlindBoxDetail data) {
        Context context = holder.itemView.getContext();
        // wishView must be assigned before startCountdown runs, so that its visibility step
        // applies to this row's view.
        wishView = holder.getView(R.id.blind_box_tv_detail_item_wish);
        startCountdown();
        ViewFlipper vfNotice = holder.getView(R.id.blind_box_vf_detail_item_notice);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)vfNotice.getLayoutParams();
        // The margin is assigned, not added to, so binding again does not make it grow. Example:
        // the status bar is 72px and the density is 3.0, so 27.5dp is about 82.5px and the margin
        // comes to roughly 72 + 83 = 155px.
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(27.5f);
        vfNotice.setLayoutParams(params);
        int color = context.getResources().getColor(R.color.color_FFF73067);
        // The wish icon is visible only when noCountdown is false, but it is registered for clicks
        // in both cases.
        holder.setVisibleAt(R.id.blind_box_iv_detail_item_wish, !noCountdown)
                .setClickAt(R.id.blind_box_iv_detail_item_wish);
        // With null data only the margin and the wish icon are updated, and the texts and cover
        // keep their earlier values. The opened count goes through formatWanWithUnit with the unit
        // "W" and is colored. The price is "￥" plus the two_decimal_places format.
        if (data != null) {
            holder.setRoundImage(R.id.blind_box_iv_detail_item_photo, data.getCover(), R.drawable.def_bg_image)
                    .setText(R.id.blind_box_tv_detail_item_name, data.getTitle())
                    .setText(R.id.blind_box_tv_detail_item_content,data.getInfo())
                    .setText(R.id.blind_box_tv_detail_item_count, new SpanUtils()
                            .append("已开").append(UserManager.formatWanWithUnit(data.getCount(), "W")).setForegroundColor(color).append("次").create())
                    .setText(R.id.blind_box_tv_detail_item_sum, String.format("￥%s",
                            context.getString(R.string.two_decimal_places, data.getPrice())));
        }
    }

    /**
     * Rebuilds the flipper's children from the notices. A null context returns at once. An empty
     * list turns off auto start and leaves the existing children in place. Otherwise it removes
     * all children and inflates one row per notice, showing the avatar and a possibly shortened
     * text.
     */
    private void addNotices(Context context, ViewFlipper flipper, List<BlindBoxNotice> notices){
        if (context == null) {
            return;
        }
        if (CollectionUtils.isEmpty(notices)) {
            if (flipper != null) {
                flipper.setAutoStart(false);
            }
            return;
        }
        if (flipper != null) {
            flipper.removeAllViews();
            for (BlindBoxNotice notice : notices) {
                View culView = View.inflate(context, R.layout.blind_box_item_details_flipper, null);
               TextView tvContent = culView.findViewById(R.id.blind_box_tv_details_item_content);
                ImageView iv = culView.findViewById(R.id.blind_box_riv_details_item_avatar);
                String sName = "";
                String sContent = "";
                if (!TextUtils.isEmpty(notice.getNick_name())) {
                    sName = notice.getNick_name();
                }
                if (!TextUtils.isEmpty(notice.getText())) {
                    sContent = notice.getText();
                }
                int nameSize = sName.length();
                int contentSize = sContent.length();
                // When the text is longer than the name and the name has more than five
                // characters, the text becomes its first five characters, then "...", then
                // everything after the name's length. Example: name "abcdefg" (7) and text
                // "abcdefg won X" (13) give "abcde... won X".
                if (contentSize > nameSize && nameSize > 5) {
                    tvContent.setText(String.format("%s...%s", sContent.substring(0, 5), sContent.substring(nameSize, contentSize)));
                }else {
                    tvContent.setText(notice.getText());
                }
                ImageLoader.loadImage(iv,notice.getHead(),R.drawable.def_bg_image);
                flipper.addView(culView);
            }
            // A single notice stays still. Flipping starts only when there are two or more rows.
            if (notices.size() > 1){
                flipper.startFlipping();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_detail_top;
    }
}
