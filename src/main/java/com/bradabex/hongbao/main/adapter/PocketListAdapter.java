/*
 * Binds pocket list rows: avatar photo, a sex icon, the formatted date, the content text and, in
 * one mode only, a claim status line.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Pocket;

import java.util.List;

public class PocketListAdapter extends BaseListAdapter<Pocket> {

    /**
     * Only the int constructor sets this; the list constructor leaves it 0, so the status line is
     * hidden unless mode is 1.
     */
    private int mode;

    public PocketListAdapter(int mode) {
        super(R.layout.main_recycle_item_pocket_list);
        this.mode = mode;
    }

    public PocketListAdapter(@Nullable List<Pocket> data) {
        super(R.layout.main_recycle_item_pocket_list, data);
    }


    @Override
    protected void convert(AdapterViewHolder holder, Pocket item) {

        String count = String.valueOf(item.getReward_gold());

        holder
                .setImage(R.id.main_riv_pocket_list_avatar, item.getPhotograph())
                .setImageResource(R.id.main_iv_pocket_list_sex, item.getPut_sex() == 2 ? R.mipmap.main_ic_pocket_list_woman : R.mipmap.main_ic_pocket_list_man)
                .setText(R.id.main_iv_pocket_list_get_status, item.getStatus() == 3 ? "已经被抽走了！" : "还没人抽到哦~")
                .setText(R.id.main_tv_pocket_list_date, UserManager.formatTimestamp("yyyy-MM-dd", item.getTime()))
                .setText(R.id.main_tv_pocket_list_content, item.getContent())
                .setVisible(R.id.main_iv_pocket_list_get_status, mode == 1)
        ;

    }
}
