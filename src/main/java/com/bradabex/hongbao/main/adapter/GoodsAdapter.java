/*
 * Binds goods into rows with an image, name, tip, current and original price, and a progress bar
 * of items taken out of the maximum. The original price is struck through.
 */
package com.bradabex.hongbao.main.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Goods;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

public class GoodsAdapter extends BaseListAdapter<Goods> {

    public GoodsAdapter(List<Goods> data) {
        super(R.layout.main_recycler_item_goods, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, Goods item) {
        helper
                .setImageCircle(R.id.main_iv_goods_img, item.getImg())
                .setText(R.id.main_tv_goods_name, item.getTitle())
                .setText(R.id.main_tv_goods_desc, item.getTip())
                .setText(R.id.main_tv_goods_price, item.getPrice())
                .setText(R.id.main_tv_goods_price_origin, item.getOriginal_price())
                .setProgress(R.id.main_pgb_goods_num, item.getStart_num(), item.getMax_num())
                .setText(R.id.main_tv_goods_num, String.format("已抢%d件", item.getStart_num()));

        TextView priceOriginal = helper.getView(R.id.main_tv_goods_price_origin);
        // OR-ing the flag adds the strike-through while keeping the view's existing paint flags.
        priceOriginal.setPaintFlags(priceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
