/*
 * Binds topic search results to a fixed row layout: a fixed avatar image, the title's first
 * character as a guide label, the full title, and read and collect counts. Counts of five or more
 * digits are shown in ten-thousands with two truncated decimals. The whole row registers one child
 * click listener.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

public class GambitSearchAdapter extends BaseListAdapter<PublishGambit> {


    public GambitSearchAdapter() {
        super(R.layout.main_recycle_item_search_gambit);
    }

    public GambitSearchAdapter(@Nullable List<PublishGambit> data) {
        super(R.layout.main_recycle_item_search_gambit, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, PublishGambit item) {
        String readsString = String.valueOf(item.getRead_num());
        String discussString = String.valueOf(item.getCollect_num());
        // Takes the first UTF-16 char of the title; an empty or null title leaves the guide label
        // blank.
        String title = !TextUtils.isEmpty(item.getTitle()) ? item.getTitle().substring(0, 1) : "";
        // Example: 25000 reads → "2" + "." + "50" → "2.50w 阅读". Zero or negative counts show "0
        // 阅读"; the collect count fills the discuss field with the "喜欢" label.
        helper.setImageResource(R.id.main_riv_search_gambit_avatar, R.mipmap.main_ic_search_gambit_avatar)
                .setText(R.id.main_tv_search_gambit_guide, title)
                .setText(R.id.main_tv_search_gambit_title, item.getTitle())
                .setText(R.id.main_tv_search_gambit_read_count, item.getRead_num() > 0 ? readsString.length() > 4 ? String.format("%s.%sw 阅读", readsString.substring(0, readsString.length() - 4), readsString.substring(readsString.length() - 4, readsString.length() - 2)) : String.format("%s 阅读", readsString) : "0 阅读")
                .setText(R.id.main_tv_search_gambit_discuss_count, item.getCollect_num() > 0 ? discussString.length() > 4 ? String.format("%s.%sw 喜欢", discussString.substring(0, discussString.length() - 4), discussString.substring(discussString.length() - 4, discussString.length() - 2)) : String.format("%s 喜欢", discussString) : "0 喜欢")
                .addOnClickListener(R.id.main_cl_search_gambit);
    }
}
