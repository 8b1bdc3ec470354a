/*
 * List item delegate that shows two products side by side in one row, with the left column reading
 * the plain StoreList fields and the right column the _two fields. For each column it takes the
 * first image URL, makes the image square after layout, and fills the name, price and bean price.
 * The right column's visibility is set to the opposite of isNo_data.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.StoreList;

/**
 * Description: 商品列表适配器
 */
public class StoreAdapter extends ItemDelegate<StoreList> {

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_store;
    }

    @Override
    public void convert(AdapterViewHolder holder, StoreList storeList) {
        Context context = holder.itemView.getContext();
        // 左侧商品
        String imageUrl = "";
        // Only the first image is used. The URL stays empty when the array is null or has no
        // elements, and the default mipmap is passed as the placeholder.
        if (storeList.getImages() != null && storeList.getImages().length > 0) {
            imageUrl = storeList.getImages()[0];
        }
        String imageUrl2 = "";
        if (storeList.getImages_two() != null && storeList.getImages_two().length > 0) {
            imageUrl2 = storeList.getImages_two()[0];
        }

        ImageView ivStoreGoods = holder.getView(R.id.main_riv_store_goods);
        ImageView ivStoreGoods2  = holder.getView(R.id.main_riv_store_goods_two);
        // 让商品图的高度等于宽度
        ivStoreGoods.post(() -> {
            ViewGroup.LayoutParams layoutParams = ivStoreGoods.getLayoutParams();
            int w = ivStoreGoods.getWidth();
            layoutParams.height = w;
        });
        ivStoreGoods2.post(() -> {
            ViewGroup.LayoutParams layoutParams = ivStoreGoods2.getLayoutParams();
            int w = ivStoreGoods2.getWidth();
            layoutParams.height = w;
        });

        // SpanUtils applies setFontSize to the text appended last, so the formatted price is 18dp
        // while the currency sign keeps the default size. Each column registers its own click
        // target.
        holder.setRoundImage(R.id.main_riv_store_goods, imageUrl, R.mipmap.main_ic_store_goods_default)
                .setText(R.id.main_tv_store_name, (CharSequence) storeList.getTitle())
                .setText(R.id.main_tv_store_sum, new SpanUtils()
                        .append("￥").append(context.getString(R.string.two_decimal_places, storeList.getPrice()))
                        .setFontSize(18, true).create())
                .setText(R.id.main_tv_store_bean, String.format("%s仙豆", String.valueOf(storeList.getBean_price())))
                .addOnClickListener(R.id.main_cl_store_goods);

        holder.setRoundImage(R.id.main_riv_store_goods_two, imageUrl2, R.mipmap.main_ic_store_goods_default)
                .setText(R.id.main_tv_store_name_two, (CharSequence) storeList.getTitle_two())
                .setText(R.id.main_tv_store_sum_two, new SpanUtils()
                        .append("￥").append(context.getString(R.string.two_decimal_places, storeList.getPrice_two()))
                        .setFontSize(18, true).create())
                .setText(R.id.main_riv_store_bean_two, String.format("%s仙豆", String.valueOf(storeList.getBean_price_two())))
                .setVisible(R.id.main_cl_store_goods_two, !storeList.isNo_data())
                .addOnClickListener(R.id.main_cl_store_goods_two);


    }
}
