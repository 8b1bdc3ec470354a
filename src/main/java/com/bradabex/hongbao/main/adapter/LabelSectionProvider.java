/*
 * Renders a section header row for LabelRecord items in a delegate-based list, putting the
 * record's title into a single text view from the section layout.
 */
package com.bradabex.hongbao.main.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.LabelRecord;

public class LabelSectionProvider extends ItemDelegate<LabelRecord> {

    @Override
    public void convert(AdapterViewHolder holder, LabelRecord labelRecord) {
        holder.setText(R.id.main_tv_others_homepage_dynamic, labelRecord.getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_others_homepage_section;
    }

}
