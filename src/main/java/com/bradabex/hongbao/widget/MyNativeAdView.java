/*
 * Renders one native advertisement. The constructor stores the NativeAd and inflates a layout
 * chosen by whether it is an app ad and by its image mode. It then binds the views, fills them
 * from the ad, registers the clickable views with the ad SDK and attaches a dislike callback. The
 * ad is the state every method shares, and resumeAd and destroyAd only pass lifecycle calls
 * through to it. The ad event, dislike and video callbacks have empty bodies, so nothing here
 * reacts to them.
 */
package com.bradabex.hongbao.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.feature.union.SelectionListener;
import com.bradabex.hongbao.module.union.model.bean.NativeAd;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class MyNativeAdView extends NativeAdContainer implements NativeAd.AdEventListener{

    @BindView(R.id.common_tv_ad_desc)
    TextView mTvDesc;
    @BindView(R.id.common_tv_ad_source)
    TextView mTvSource;
    @BindView(R.id.common_iv_ad_image)
    ImageView mIvImage;
    @BindView(R.id.common_iv_ad_dislike)
    ImageView mIvDislike;
    @BindView(R.id.common_tv_ad_mark)
    TextView mTvMark;

    /**
     * Slots for the group-image mode; the list is cleared before it is refilled, so it never holds
     * more than three views.
     */
    private List<ImageView> imageViews;
    protected NativeAd nativeAd;
    /**
     * Root of the inflated layout, taken as child 0; the video modes add their media view into it.
     */
    private ConstraintLayout adContainer;
    /**
     * findViewById returns null when the inflated layout has no download view, so bindAdData
     * checks before adding it to the click list.
     */
    private TextView downloadView;

    /**
     * The ad must be assigned before initView, because getLayoutRes and bindAdData both read it.
     */
    public MyNativeAdView(Context context, NativeAd nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
        this.initView();
    }

    private void bindClickViews(List<View> clickViews) {
        // This view is passed as both the container and the listener, so the SDK's error, exposure
        // and click events reach the empty handlers below.
        nativeAd.bindAdToView(getContext(), this, clickViews, this);
    }

    @Override
    public void onADError(int code, String msg) {

    }

    @Override
    public void onADExposed() {

    }

    @Override
    public void onADClicked() {

    }

    public void resumeAd() {
        nativeAd.resume();
    }

    private void setupDislike() {
        // The cast requires the view to be created with an Activity context; any other Context
        // type throws ClassCastException here.
        nativeAd.setDislikeCallback((Activity) getContext(), mIvDislike, new SelectionListener() {
            @Override
            public void onSelected(int index, String message) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initView() {
        // Inflating with this as parent attaches the layout as child 0, which the next line relies
        // on. ButterKnife.bind must follow inflation so the bound ids exist, and bindAdData must
        // follow binding because it uses those fields.
        inflate(getContext(), getLayoutRes(), this);
        adContainer = (ConstraintLayout) getChildAt(0);
        downloadView = findViewById(R.id.common_rtv_ad_download);
        ButterKnife.bind(this);
        // getBackgroundColor is protected, so a subclass can supply another colour resource; the
        // default is white.
        setBackgroundColor(getResources().getColor(getBackgroundColor()));
        bindAdData();
        setupDislike();
    }

    /**
     * Example: an app ad always gets the download layout, whatever its image mode. Otherwise mode
     * 3 gets the small-image layout, mode 4 the group layout, and mode 2, 5 or any other value the
     * large-image layout.
     */
    protected int getLayoutRes() {
        if (nativeAd.isAppAd()) {
            return R.layout.common_include_ad_download;
        }
        switch (nativeAd.getImageMode()) {
            case 3:
                return R.layout.common_include_ad_small_img;
            case 4:
                return R.layout.common_include_ad_group_img;
            default:
                return R.layout.common_include_ad_large_img;
        }
    }

    public void setTitleColor(int colorRes) {
        if (mTvDesc != null) {
            mTvDesc.setTextColor(getResources().getColor(colorRes));
        }
    }

    protected int getBackgroundColor() {
        return R.color.white;
    }

    private void bindAdData() {
        mTvSource.setText(nativeAd.getTitle());
        mTvDesc.setText(nativeAd.getDescription());

        List<View> clickViews = new ArrayList<>();
        // The layout root, title and description are always clickable, and the download view is
        // added when it exists; the image branches add the main image.
        clickViews.add(adContainer);

        clickViews.add(mTvSource);
        clickViews.add(mTvDesc);
        if (downloadView != null) {
            clickViews.add(downloadView);
        }

        // bindClickViews is called only inside the handled branches, so for image modes outside 2
        // to 5 the ad is never bound to this view and no clicks are registered.
        switch (nativeAd.getImageMode()) {
            case 2:
            case 3:
                LogUtils.d("native image url: " + nativeAd.getImgUrl());
                ImageLoader.loadImage(mIvImage, nativeAd.getImgUrl());
                clickViews.add(mIvImage);
                bindClickViews(clickViews);
                break;
            case 4:
                // 组图
                if (CollectionUtils.isEmpty(imageViews)) {
                    imageViews = new ArrayList<>();
                }
                imageViews.clear();
                imageViews.add(mIvImage);
                imageViews.add((ImageView) findViewById(R.id.common_iv_ad_image_2));
                imageViews.add((ImageView) findViewById(R.id.common_iv_ad_image_3));

                clickViews.add(mIvImage);
                bindClickViews(clickViews);
                // Example: an ad with five images fills only the three slots with its first three;
                // with two images the third slot keeps what the layout shows. Only the first slot
                // is in the click list.
                int size = nativeAd.getImgList().size();
                size = Math.min(size, 3);
                for (int i = 0; i < size; i++) {
                    ImageLoader.loadImage(imageViews.get(i), nativeAd.getImgList().get(i));
                }
                break;
            case 5:
                // 视频
                ConstraintLayout.LayoutParams videoParams = new ConstraintLayout.LayoutParams(
                        0, 0);

                videoParams.topToTop = R.id.common_iv_ad_image;
                videoParams.bottomToBottom = R.id.common_iv_ad_image;
                videoParams.startToStart = R.id.common_iv_ad_image;
                videoParams.endToEnd = R.id.common_iv_ad_image;

                // 视频容器
                View adView = nativeAd.getAdView();
                // When the SDK supplies its own view, that view is inserted and bindMediaView gets
                // no MediaView but a listener. Otherwise a new MediaView is inserted, the click
                // views are bound, and only then is the media bound, with no listener.
                if (adView != null ){
                    nativeAd.bindMediaView(null, new NativeAd.VideoAdListener() {
                        @Override
                        public void onVideoError(int i, String s) {

                        }

                        @Override
                        public void onVideoLoad() {
                        }

                        @Override
                        public void onVideoStop() {

                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoResume() {

                        }

                        @Override
                        public void onVideoCompleted() {

                        }
                    });
                    adContainer.addView(adView, videoParams);
                    bindClickViews(clickViews);
                } else {
                    MediaView mediaView = new MediaView(getContext());
                    adContainer.addView(mediaView, videoParams);
                    bindClickViews(clickViews);
                    nativeAd.bindMediaView(mediaView, null);
                }
                break;
            default:
        }
    }

    public void destroyAd() {
        // Like resumeAd, this only forwards to the NativeAd, so the host screen has to call it
        // from its own lifecycle.
        nativeAd.destroy();
    }
}
