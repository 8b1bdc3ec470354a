/*
 * Binds a topic row with its cover image, its title and a discussion-count label; counts of more
 * than four digits are shown in w (ten-thousand) units.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.PublishGambit;

import java.util.List;

/**
 * 话题列表
 */
public class PublishGambitAdapter extends BaseListAdapter<PublishGambit> {

    public PublishGambitAdapter(@Nullable List<PublishGambit> data) {
        super(R.layout.main_recycle_item_publish_gambit, data);
    }

    @Override
    protected void convert(AdapterViewHolder holder, PublishGambit data) {
        String discuss;
        // The label keeps two digits after the w point and drops the rest without rounding. For
        // example, 123456 splits into "12" and "34" and gives "12.34w讨论", 120500 gives "12.05w讨论",
        // 120056 has "00" and gives "12w讨论", and 9999 stays "9999讨论". Zero or a negative count
        // shows the no-discussion text.
        String count = String.valueOf(data.getArticle_num());
        if (data.getArticle_num() > 0) {
            if (count.length() > 4) {
                String tensMillion = count.substring(0, count.length() - 4);
                String tensThousand = count.substring(count.length() - 4, count.length() - 2);
                if (!TextUtils.isEmpty(tensThousand) && Integer.parseInt(tensThousand) > 0) {
                    discuss = String.format("%s.%sw讨论", tensMillion, tensThousand);
                } else {
                    discuss = String.format("%sw讨论", tensMillion);
                }
            } else {
                discuss = String.format("%s讨论", count);
            }
        } else {
            discuss = "暂无讨论";
        }
        CharSequence title = null;
        if (!TextUtils.isEmpty(data.getTitle())) {
            // A space is inserted after the first character, so "AB" becomes "A B"; a
            // one-character title gets the space at its end.
            StringBuilder builder = new StringBuilder(data.getTitle());
            title = builder;
            builder.insert(1, " ");
        }
        holder.setImage(R.id.main_riv_publish_gambit_avatar, data.getCover())
                .setText(R.id.main_tv_publish_gambit_title, TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : title)
                .setText(R.id.main_tv_publish_gambit_discuss_count, discuss)
                .addOnClickListener(R.id.main_cl_publish_gambit);
    }
}
