/*
 * Grid adapter for the images picked for a post. A LocalMedia with an empty path stands for the
 * add cell; any other item is shown as a rounded picture whose image and delete icon are
 * registered as child click targets.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PublishImageAdapter extends BaseListAdapter<LocalMedia> {

    private static final int TYPE_ADD = 0;
    private static final int TYPE_IMAGE = 1;

    public PublishImageAdapter(@Nullable List<LocalMedia> data) {
        super(data);
        // The type is chosen per item: a null or empty path maps to TYPE_ADD, so a placeholder
        // with no path renders as the add cell.
        setMultiTypeDelegate(new MultiTypeDelegate<LocalMedia>() {
            @Override
            protected int getItemType(LocalMedia localMedia) {
                return TextUtils.isEmpty(localMedia.getPath()) ? TYPE_ADD : TYPE_IMAGE;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_ADD, R.layout.main_recycle_item_publish_add_image)
                .registerItemType(TYPE_IMAGE, R.layout.main_recycle_item_publish_image);
    }

    @Override
    protected void convert(AdapterViewHolder holder, LocalMedia data) {
        // It branches on the holder's view type, so the binding always matches the layout that was
        // inflated for this row.
        int itemType = holder.getItemViewType();
        if (itemType == TYPE_ADD) {
            holder.addOnClickListener(R.id.main_iv_publish_image_add);
        } else if (itemType == TYPE_IMAGE) {
            holder.setImageCircle(R.id.main_iv_publish_image, data.getPath())
                    .addOnClickListener(R.id.main_iv_publish_image)
                    .addOnClickListener(R.id.main_iv_publish_image_delete);
        }
    }
}
