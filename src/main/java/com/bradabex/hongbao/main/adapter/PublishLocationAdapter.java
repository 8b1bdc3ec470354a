/*
 * Lists candidate places for a post's location; each row shows title, address and distance, with a
 * click listener on the row's layout.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Place;

import java.util.List;

public class PublishLocationAdapter extends BaseListAdapter<Place> {

    public PublishLocationAdapter(@Nullable List<Place> data){
        super(R.layout.main_recycler_item_publish_add_location, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, Place place) {
        // The distance is truncated to a whole number. Zero or less shows nothing, up to three
        // digits shows metres, and longer values drop the last three digits without rounding:
        // 12345.6 becomes 12345 and then 12km.
        String distance = String.valueOf((int)place.get_distance());
        helper.setText(R.id.main_tv_add_location, place.getTitle())
                .setText(R.id.main_tv_add_location_details, place.getAddress())
                .setText(R.id.main_tv_add_location_distance, (place.get_distance() <= 0) ? ""
                        : (distance.length() > 3) ? String.format("%skm", distance.substring(0, distance.length() - 3))
                        : String.format("%sm", distance))
                .addOnClickListener(R.id.main_cl_add_location);
    }
}
