/*
 * Lists places as a two-line label, the title and then a smaller, secondary-coloured address. A
 * check mark is shown on the row whose layout position equals selectedPosition. The selection
 * defaults to the first row, or to none when the adapter is built with isHaveSelect false, and
 * changing it redraws the whole list.
 */
package com.bradabex.hongbao.feed.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

public class LocationAdapter extends BaseListAdapter<Place> {

    /**
     * Defaults to 0; -1 matches no layout position, so no check mark is shown and getSelectedPlace
     * passes -1 to getItem.
     */
    private int selectedPosition;

    public LocationAdapter() {
        this(true);
    }

    public Place getSelectedPlace() {
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the new one must
        // toggle their check marks.
        notifyDataSetChanged();
    }

    public LocationAdapter(boolean isHaveSelect) {
        super(R.layout.feed_recycler_item_add_location);
        if (!isHaveSelect) {
            this.selectedPosition = -1;
        }
    }

    @Override
    protected void convert(AdapterViewHolder holder, Place item) {
        holder.setText(R.id.feed_tv_item_location_name, buildLocationText(holder.itemView.getContext(), item))
                .setVisibleAt(R.id.feed_iv_item_location_select,
                        holder.getLayoutPosition() == selectedPosition);
    }

    private SpannableStringBuilder buildLocationText(Context context, Place location) {
        // The font size (13, in sp) and the colour follow the address append, so they style the
        // address line rather than the title.
        return new SpanUtils()
                .appendLine((CharSequence) location.getTitle())
                .append((CharSequence) location.getAddress())
                .setFontSize(13, true)
                .setForegroundColor(context.getResources().getColor(R.color.colorTextSecondary))
                .create();
    }
}
