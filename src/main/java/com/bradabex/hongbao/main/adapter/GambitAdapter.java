/*
 * Binds a topic row showing its title and its article count, formatted by UserManager.formatCount
 * and followed by the discussion label.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Gambit;

import java.util.List;

public class GambitAdapter extends BaseListAdapter<Gambit> {

    public GambitAdapter(@Nullable List<Gambit> data) {
        super(R.layout.main_recycle_item_add_gambit, data);
    }

    @Override
    protected void convert(AdapterViewHolder holder, Gambit item) {

        holder.setText(R.id.main_rtv_add_gambit_title, item.getTitle())
                .setText(R.id.main_tv_add_gambit_discuss_num, String.format("%s%s" ,UserManager.formatCount(item.getArticle_num()), "讨论"));
    }
}
