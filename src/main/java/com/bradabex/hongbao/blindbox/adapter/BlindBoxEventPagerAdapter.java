/*
 * Pager adapter that shows one event per page as a cover image and a tip text. Tapping the cover
 * opens that event's detail through the BillManager from ManagerHolder, passing the event's id and
 * title.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.BasePagerAdapter;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;

import java.util.List;

public class BlindBoxEventPagerAdapter extends BasePagerAdapter<BlindBoxMore> {
    /**
     * Used only to open the detail page. If it is null, taps on the cover do nothing.
     */
    private Activity activity;

    public BlindBoxEventPagerAdapter(Activity activity, List<BlindBoxMore> data) {
        super(R.layout.blind_box_viewpager_item_event, data);
        this.activity = activity;
    }

    @Override
    protected void bindView(View page, int position, BlindBoxMore data) {
        ImageView ivCover = page.findViewById(R.id.blind_box_iv_event_photo);
        TextView tvTips = page.findViewById(R.id.blind_box_tv_event_tips);
        ImageLoader.loadImage(ivCover, data.getCover());
        tvTips.setText(data.getTip());
        // The lambda captures this page's data, so each cover opens its own event.
        ivCover.setOnClickListener(v -> {
            if (activity != null) {
                ManagerHolder.getInstance().getBillManager()
                        .openDetailFrom(activity, data.getId(), data.getTitle());
            }
        });
    }
}
