/*
 * Binds each store item as a card with its first image, title, money price to two decimals and
 * bean price. The image is sized square from the screen width.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

/**
 * 商城页商品列表适配器
 */
public class StoreGoodsAdapter extends BaseListAdapter<StoreGoodsItem> {

    public StoreGoodsAdapter() {
        super(R.layout.main_recycler_item_store_goods);
    }

    @Override
    protected void convert(AdapterViewHolder helper, StoreGoodsItem item) {
        Context context = helper.itemView.getContext();
        String imgUrl = "";
        // Null or empty images leave the URL empty.
        if (item.getImages() != null) {
            String[] images = item.getImages();
            if (images.length > 0) {
                imgUrl = images[0];
            }
        }
        ImageView imageView = helper.getView(R.id.main_riv_item_store_goods_image);
        // The width is 44% of the screen, e.g. 475 px on a 1080 px screen. The posted step then
        // copies the measured width into the height so the image ends up square.
        imageView.getLayoutParams().width = ScreenUtils.getScreenWidth() * 44 / 100;
        imageView.post(() -> imageView.getLayoutParams().height = imageView.getWidth());
        // The price number uses the two_decimal_places string resource and is set at 18 dp.
        helper.setRoundImage(R.id.main_riv_item_store_goods_image, imgUrl, R.mipmap.main_ic_store_goods_default)
                .setText(R.id.main_tv_item_store_goods_store_name, item.getTitle())
                .setText(R.id.main_tv_item_store_goods_sum, new SpanUtils()
                        .append("￥")
                        .append(context.getString(R.string.two_decimal_places, item.getPrice()))
                        .setFontSize(18, true)
                        .create())
                .setText(R.id.main_tv_item_store_goods_bean, String.format("%s仙豆", String.valueOf(item.getBean_price())));
    }
}
