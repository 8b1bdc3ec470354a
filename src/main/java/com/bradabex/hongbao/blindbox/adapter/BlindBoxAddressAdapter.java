/*
 * Binds one delivery address to a list row, showing the receiver name, the phone and a single
 * address line. It also registers clicks on the row background and on the change button.
 */
package com.bradabex.hongbao.blindbox.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;

public class BlindBoxAddressAdapter extends BaseListAdapter<BlindBoxAddressInfo> {
    public BlindBoxAddressAdapter() {
        super(R.layout.blind_box_recycle_item_address);
    }

    @Override
    protected void convert(AdapterViewHolder holder, BlindBoxAddressInfo item) {

        // Province, city, district and street are joined with no separator between them. If any
        // getter returns null, String.format writes the text "null" in its place.
        String address = String.format("%s%s%s%s", item.getProvince(), item.getCity(), item.getDistrict(), item.getAddress());
        holder.setText(R.id.blind_box_tv_address_name, item.getReceiving_user())
                .setText(R.id.blind_box_tv_address_phone, item.getReceiving_phone())
                .setText(R.id.blind_box_tv_address_address, address)
                .setClickAt(R.id.blind_box_rcl_address_bg)
                .setClickAt(R.id.blind_box_rtv_address_changed);
    }
}
