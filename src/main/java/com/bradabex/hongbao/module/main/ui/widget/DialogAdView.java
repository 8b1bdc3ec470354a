/*
 * Shows a native ad from the ad SDK inside a dialog: an image, a source icon, a title, a
 * description and an action button. Each constructor inflates the same layout into this view and
 * then binds the fields through ButterKnife, so the views exist before setAdInfo is called.
 * setAdInfo fills the views from one TTNativeAd and picks the button label by interaction type. It
 * then registers the whole card for clicks and hands the button to UserManager for download
 * updates.
 */
package com.bradabex.hongbao.module.main.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusTextView;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.common.util.ImageLoader;

public class DialogAdView extends ConstraintLayout {

    /**
     * These fields are filled by DialogAdView_ViewBinding when ButterKnife.bind runs, so they must
     * not be private.
     */
    @BindView(R.id.main_iv_dialog_invite_suc_ad_img)
    ImageView mIvAdImg;
    @BindView(R.id.main_iv_dialog_invite_suc_ad_source)
    ImageView mIvAdSource;
    @BindView(R.id.main_tv_dialog_invite_suc_ad_desc)
    TextView mTvAdDesc;
    @BindView(R.id.main_tv_dialog_invite_suc_ad_title)
    TextView mTvAdTitle;
    @BindView(R.id.main_tv_dialog_invite_suc_ad_button)
    RadiusTextView mTvAdButton;

    public DialogAdView(Context context) {
        super(context);
        // Inflation has to come before bind; otherwise the required views are not found and
        // binding throws.
        inflate(getContext(), R.layout.main_view_dialog_common_ad, this);
        ButterKnife.bind(this);
        init();
    }

    public DialogAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.main_view_dialog_common_ad, this);
        ButterKnife.bind(this);
        init();
    }

    public DialogAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.main_view_dialog_common_ad, this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

    }

    /**
     * Gives callers the bound action button, typed as a plain TextView.
     */
    public TextView getAdButton() {
        return mTvAdButton;
    }

    /**
     * Call only after construction, once the fields are bound. UserManager.getFirstImageUrl picks
     * the image from the ad's image list, and the icon's URL fills the source view.
     */
    public void setAdInfo(TTNativeAd ttNativeAd) {
        mTvAdDesc.setText(ttNativeAd.getDescription());
        ImageLoader.loadImage(mIvAdImg, UserManager.getFirstImageUrl(ttNativeAd.getImageList()));
        ImageLoader.loadImage(mIvAdSource, ttNativeAd.getIcon().getImageUrl());
        mTvAdTitle.setText(ttNativeAd.getTitle());

        // 广告点击交互类型开始处理, 4 为下载类广告
        boolean appDownload = ttNativeAd.getInteractionType() == 4;
        // Any interaction type other than 4 gets the details label.
        mTvAdButton.setText(appDownload ? "立即下载" : "查看详情");
        // Registration runs after the texts are set; UserManager.bindDownloadListener then gets
        // the same button to update.
        setInteraction(ttNativeAd);

        UserManager.bindDownloadListener(ttNativeAd, mTvAdButton);
    }

    public void setInteraction(TTNativeAd ttNativeAd) {
        // The container and the clickable view are both this layout, so a tap anywhere on the card
        // counts. Creative clicks and each show are reported to UmengTracker under the feed event
        // names.
        ttNativeAd.registerViewForInteraction(this, this, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdEvent(ad, "on_ad_feed_click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdCustomEvent(ad, "on_ad_feed_show");
            }

        });
    }
}
