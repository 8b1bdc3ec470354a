/*
 * Variant of MyNativeAdView that swaps in its own layout for app ads and uses a translucent
 * background colour. It adds setters so a host can change the dislike icon and the colours of the
 * source, description and mark texts on the inherited views.
 */
package com.bradabex.hongbao.widget;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.union.model.bean.NativeAd;

public class NativeAdDetailView extends MyNativeAdView {

    public NativeAdDetailView(Context context, NativeAd nativeAd) {
        super(context, nativeAd);
    }

    @Override
    protected int getLayoutRes() {
        int layoutRes;
        // Only app ads get the dedicated layout. Every other ad keeps whatever layout the parent
        // class returns.
        if (nativeAd.isAppAd()) {
            layoutRes = R.layout.feed_view_new_detail_ad;
        } else {
            layoutRes = super.getLayoutRes();
        }
        return layoutRes;
    }

    @Override
    protected int getBackgroundColor() {
        return R.color.translucent;
    }

    public void setDislikeImageResource(@DrawableRes int imageResource) {
        mIvDislike.setImageResource(imageResource);
    }

    /**
     * Each of these colour setters takes a colour resource id, not a colour value. The id is
     * resolved to a colour through getResources().getColor on every call.
     */
    public void setSourceTextColor(@ColorRes int textColor) {
        mTvSource.setTextColor(getResources().getColor(textColor));
    }

    public void setDescTextColor(@ColorRes int textColor) {
        mTvDesc.setTextColor(getResources().getColor(textColor));
    }

    public void setMarkTextColor(@ColorRes int textColor) {
        mTvMark.setTextColor(getResources().getColor(textColor));
    }
}
