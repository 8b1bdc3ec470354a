/*
 * Binds each store tab as a rounded text label. Its background color marks selection, and its side
 * margins depend on its position: 17 dp at the outer ends of the list and 5 dp between tabs. The
 * list passed to the constructor is also kept here, only to count tabs.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.StoreTab;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;

import java.util.List;

public class StoreTabAdapter extends BaseListAdapter<StoreTab> {

    /**
     * Same reference handed to the superclass. It is read only for its size when choosing margins.
     */
    private List<StoreTab> tabs;

    public StoreTabAdapter(@Nullable List<StoreTab> data) {
        super(R.layout.main_recycler_item_store_tab, data);
        this.tabs = data;
    }

    @Override
    protected void convert(AdapterViewHolder holder, StoreTab item) {
        Context context = holder.itemView.getContext();
        int position = holder.getLayoutPosition();
        int size = CollectionUtils.size(tabs);
        RadiusTextView text = holder.getView(R.id.main_rtv_store_tab);
        // The params object is changed in place with no setLayoutParams call afterwards, so the
        // margins take effect when the row is next laid out.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) text.getLayoutParams();

        text.setText(item.getTitle());
        text.getDelegate()
                .setBackgroundColor(context.getResources().getColor(item.isSelected() ? R.color.color_FFF04060 : R.color.color_FFCCCCCC));
        // Position 0 is tested first, so a lone tab gets left 17 dp and right 5 dp rather than the
        // last-tab margins.
        if (position == 0) {
            params.leftMargin = SizeUtils.dp2px(17);
            params.rightMargin = SizeUtils.dp2px(5);
        } else if (position == size - 1){
            params.leftMargin = SizeUtils.dp2px(5);
            params.rightMargin = SizeUtils.dp2px(17);
        } else {
            params.leftMargin = SizeUtils.dp2px(5);
            params.rightMargin = SizeUtils.dp2px(5);
        }
    }
}
