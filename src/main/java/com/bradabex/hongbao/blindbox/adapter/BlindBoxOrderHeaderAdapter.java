/*
 * Binds the order's receiver header. It shows the name, the phone and the province, city, district
 * and street address joined with no separators. When the address has no id it shows a hint
 * instead. The background registers a click listener.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.text.TextUtils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;

public class BlindBoxOrderHeaderAdapter extends ItemDelegate<BlindBoxAddressInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_order_header;
    }

    @Override
    public void convert(AdapterViewHolder helper, BlindBoxAddressInfo item) {
        String address = String.format("%s%s%s%s", item.getProvince(), item.getCity(), item.getDistrict(), item.getAddress());
        // An empty or null id hides the address group and shows the hint, so exactly one of the
        // two is visible.
        helper.setText(R.id.blind_box_tv_order_name, item.getReceiving_user())
                .setText(R.id.blind_box_tv_order_phone, item.getReceiving_phone())
                .setText(R.id.blind_box_tv_order_address, address)
                .setVisible(R.id.blind_box_group_order_address, !TextUtils.isEmpty(item.getId()))
                .setVisible(R.id.blind_box_tv_order_hint, TextUtils.isEmpty(item.getId()))
                .addOnClickListener(R.id.blind_box_rcl_order_bg);
    }

}
