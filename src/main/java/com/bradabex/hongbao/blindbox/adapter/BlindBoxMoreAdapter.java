/*
 * Binds each blind box in the "more" list. It shows the cover and a name cut to nine characters.
 * It also shows a colored opened count from UserManager.formatCount and the price in yuan. The
 * cover is sized as a square from the screen width.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;

public class BlindBoxMoreAdapter extends BaseListAdapter<BlindBoxMore> {

    public BlindBoxMoreAdapter() {
        super(R.layout.blind_box_recycle_item_more);
    }

    @Override
    protected void convert(AdapterViewHolder holder, BlindBoxMore item) {
        Context context = holder.itemView.getContext();
        String title = item.getTitle();
        int times = item.getCount();
        int color = context.getResources().getColor(R.color.color_FFF73067);
        // A title longer than nine characters shows its first nine and then "...". Example: a 12
        // character title shows 9 characters followed by "...".
        holder.setRoundImage(R.id.blind_box_riv_more_photo, item.getCover(), R.drawable.def_bg_image)
            .setText(R.id.blind_box_tv_more_name, title.length() > 9 ?
                    String.format("%s...", title.substring(0, 9)) : title)
            .setText(R.id.blind_box_tv_more_count, new SpanUtils()
                .append("已开").append(UserManager.formatCount(times)).setForegroundColor(color).append("次").create())
            .setText(R.id.blind_box_tv_more_money, String.format("%s元",
                    context.getString(R.string.two_decimal_places, item.getPrice())));
        ImageView photoView = holder.getView(R.id.blind_box_riv_more_photo);
        // Width and height use the same product, keeping the photo square. If ScreenUtils.getScreenWidth() returns 1080,
        // then 1080 × 0.4267 = 460.8, truncated to 460.
        photoView.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() * 0.4267);
        photoView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth() * 0.4267);
    }
}
