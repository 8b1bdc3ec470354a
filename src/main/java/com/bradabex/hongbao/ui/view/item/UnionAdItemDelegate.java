/*
 * Binds a union ad list row by replacing the contents of the row's container with the ad's own
 * native view.
 */
package com.bradabex.hongbao.ui.view.item;

import android.view.View;
import android.widget.FrameLayout;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.UnionAd;

public class UnionAdItemDelegate extends ItemDelegate<UnionAd> {

    @Override
    public int getLayoutId() {
        return R.layout.feed_recycler_item_ad_tt;
    }

    @Override
    public void convert(AdapterViewHolder holder, UnionAd unionAd) {
        FrameLayout frameLayout = (FrameLayout) holder.itemView;
        // Clears any view left from an earlier binding of a recycled row; if getNativeView returns
        // null, the row stays empty.
        frameLayout.removeAllViews();
        View adView = unionAd.getNativeView(holder.itemView.getContext());
        if (null != adView){
            frameLayout.addView(adView);
        }
    }

}
