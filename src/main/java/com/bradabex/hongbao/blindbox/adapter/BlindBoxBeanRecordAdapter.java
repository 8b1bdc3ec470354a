/*
 * Fills each bean record row with three things. The title is the record type followed by the
 * record title cut to eight characters. The row also shows the time and the amount with its sign
 * in front.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.text.TextUtils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxBeanRecord;

public class BlindBoxBeanRecordAdapter extends BaseListAdapter<BlindBoxBeanRecord> {

    public BlindBoxBeanRecordAdapter() {
        super(R.layout.blind_box_recycle_item_bean_record);
    }

    @Override
    protected void convert(AdapterViewHolder holder, BlindBoxBeanRecord item) {
        // A null or empty title becomes "" so that the length check below cannot fail.
        String title = "";
        if (!TextUtils.isEmpty(item.getTitle())) {
            title = item.getTitle();
        }
        // Example: the title "ABCDEFGHIJ" has 10 characters and becomes "<type> ABCDEFGH...". A
        // title of 8 or fewer characters is kept whole after the type and a space.
        if (title.length() > 8) {
            title = String.format("%s %s...",item.getType_str(),title.substring(0, 8));
        }else {
            title = String.format("%s %s", item.getType_str(),title);
        }
        holder.setText(R.id.blind_box_rtv_item_bean_record_title, title)
                .setText(R.id.blind_box_tv_item_bean_record_time, item.getTime())
                .setText(R.id.blind_box_tv_item_bean_record_count,String.format("%s%s",
                        item.getNum_sign(),item.getBean()));
    }
}
