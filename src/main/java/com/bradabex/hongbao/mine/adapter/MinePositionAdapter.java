/*
 * Binds Banner items into cells that show a circular image and a title, using one of two layouts
 * chosen in the constructor. Items whose jump page is 12 hide the image and show a frame container
 * instead. An AdLoader fills that container using the ad position id given at construction. One
 * specific id gets a button-style ad, and any other non-empty id gets a native ad that also
 * receives a second image view and the title view.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.util.AdLoader;

import java.util.List;

public class MinePositionAdapter extends BaseListAdapter<Banner> {

    /**
     * Ad position id handed to AdLoader; when it is null or empty no ad is requested, so a
     * jump-page-12 item shows its container empty.
     */
    private String adPositionId;

    public MinePositionAdapter(@Nullable List<Banner> data, String adPositionId, boolean isMap) {
        // isMap picks the home map layout, otherwise the mine layout; both must hold every view id
        // that convert looks up.
        super(isMap ? R.layout.main_recycler_item_home_map_position : R.layout.main_recycler_item_mine_position, data);
        this.adPositionId = adPositionId;
    }

    @Override
    protected void convert(AdapterViewHolder holder, Banner item) {
        Context context = holder.itemView.getContext();
        holder.setImageCircle(R.id.main_iv_mine_position_img, item.getImg())
                .setText(R.id.main_tv_mine_position_name, item.getTitle());
        // The two visibility calls are complementary, so each bind shows exactly one of the image
        // and the frame; both are set every time because holders are recycled between item kinds.
        holder.setVisible(R.id.main_iv_mine_position_img, item.getJump_page() != 12);
        holder.setVisible(R.id.main_fl_mine_position_img, item.getJump_page() == 12);
        if (item.getJump_page() == 12 && !TextUtils.isEmpty(adPositionId)) {
            FrameLayout imageViewContainer = (FrameLayout) holder.getView(R.id.main_fl_mine_position_img);
            TextView tv = (TextView) holder.getView(R.id.main_tv_mine_position_name);
            // A new AdLoader is made on every bind, so an ad cell that scrolls back into view
            // requests its ad again.
            AdLoader adLoader = new AdLoader();
            if ("805890001003".equals(adPositionId)) {
                adLoader.showButtonAd(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), (ViewGroup) imageViewContainer, adPositionId, item.getId());
            } else {
                // The native branch passes the holder's context as well as the top activity,
                // together with this image and the title view.
                ImageView imageView = (ImageView) holder.getView(R.id.main_iv_mine_position_img_two);
                adLoader.showNativeAd(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), context, imageViewContainer, imageView, tv, adPositionId, item.getId());
            }
        }
    }
}
