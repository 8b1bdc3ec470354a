/*
 * Lists Treasure items. Each row shows the title, a yuan price with enlarged digits, a like icon,
 * and a horizontal strip of images rebuilt on every bind. Taps on the like icon are registered as
 * child clicks of this adapter. Child clicks inside each image strip come back to onItemChildClick
 * and are handed to the optional OnTreasureChildClickListener.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.GoodsImage;
import com.bradabex.hongbao.bean.Treasure;

import java.util.ArrayList;
import java.util.List;

public class TreasureAdapter extends BaseListAdapter<Treasure> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Optional; while it is unset, child clicks from the image strips are dropped.
     */
    private OnTreasureChildClickListener childClickListener;

    public TreasureAdapter() {
        super(R.layout.mine_recycler_item_treasure);
    }

    @Override
    protected void convert(final AdapterViewHolder helper, Treasure item) {
        Context context = helper.itemView.getContext();
        // Captured at bind time and stored in every GoodsImage, so a click inside the strip can be
        // traced back to its treasure row even though the strip reports its own image index.
        int position = helper.getLayoutPosition();
        // setFontSize(18, true) sizes only the formatted price in dp and leaves "￥" at the default
        // size; an is_like of 0 shows the not-liked icon, and any other value shows the liked one.
        helper.setText(R.id.mine_tv_item_treasure_title, item.getTitle())
                .setText(R.id.mine_tv_item_treasure_price, new SpanUtils()
                        .append("￥")
                        .append(context.getString(R.string.two_decimal_places, item.getPrice()))
                        .setFontSize(18, true)
                        .create())
                .setImageResource(R.id.mine_iv_item_treasure_like, item.getIs_like() == 0
                        ? R.mipmap.main_ic_store_goods_cancel_like : R.mipmap.main_ic_store_goods_like)
                .addOnClickListener(R.id.mine_iv_item_treasure_like);
        // 适配图片
        if (item.getImages() != null) {
            // A new image list and adapter are built on every bind. When images is null, the
            // nested list's adapter is removed instead.
            RecyclerView imageRecyclerView = helper.getView(R.id.mine_rv_item_treasure_image);
            List<GoodsImage> imageList = new ArrayList<>();
            for (String image : item.getImages()) {
                GoodsImage goodsImage = new GoodsImage();
                goodsImage.setImage(image);
                goodsImage.setPosition(position);
                imageList.add(goodsImage);
            }
            // Removing the animator avoids change animations each time the strip is rebuilt for a
            // recycled row.
            imageRecyclerView.setItemAnimator(null);
            // Vertical scrolling is disabled so vertical drags go to the outer list.
            imageRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            BaseQuickAdapter<GoodsImage, AdapterViewHolder> adapter = new GoodsImageAdapter(imageList);
            // Routes the image adapter's child clicks to this adapter, which passes them on to the
            // listener.
            adapter.setOnItemChildClickListener(this);
            imageRecyclerView.setAdapter(adapter);
        } else {
            ((RecyclerView) helper.getView(R.id.mine_rv_item_treasure_image)).setAdapter(null);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (childClickListener != null) {
            childClickListener.onItemChildClick(adapter, view, position);
        }
    }

    public void setChildClickListener(OnTreasureChildClickListener listener) {
        this.childClickListener = listener;
    }

    public interface OnTreasureChildClickListener {

        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    }
}
