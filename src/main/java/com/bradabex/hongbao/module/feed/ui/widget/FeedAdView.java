/*
 * Renders one SDK native ad as a view. The three-argument constructor picks a layout from the
 * display mode and the ad's interaction and image types. It then binds the views, fills text and
 * images, wires the dislike dialog and registers show and click tracking, in that order. For the
 * download layout it also attaches a FeedAdDownloadListener, sharing the download button's tag
 * with it as flow state.
 */
package com.bradabex.hongbao.module.feed.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.main.ui.dialog.FeedAppDownloadDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedAdView extends ConstraintLayout {

    // 以下载模式展示
    public static final int MODE_DOWNLOAD = 1;
    // 以图片模式展示
    public static final int MODE_IMAGE = 2;

    @BindView(R.id.common_tv_ad_desc)
    TextView mTvDesc;
    @BindView(R.id.common_tv_ad_source)
    TextView mTvSource;
    @BindView(R.id.common_iv_ad_image)
    ImageView mIvImage;
    @BindView(R.id.common_iv_ad_dislike)
    ImageView mIvDislike;

    /**
     * The SDK ad being shown; when it is null, initView does nothing and the view stays empty.
     */
    private TTNativeAd nativeAd;
    private List<ImageView> imageViews;
    private TextView downloadButton;

    /**
     * Any value other than MODE_DOWNLOAD gets an image layout, just as MODE_IMAGE does.
     */
    private int adMode = MODE_DOWNLOAD;

    public FeedAdView(Context context, TTNativeAd nativeAd, int adMode) {
        super(context);
        this.nativeAd = nativeAd;
        this.adMode = adMode;
        initView();
    }

    private void setupDislike() {
        // The context must be an Activity, since it is cast here for the SDK's dislike dialog.
        TTAdDislike dislikeDialog = nativeAd.getDislikeDialog((Activity) getContext());
        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String reason, boolean enforce) {
                // Choosing a dislike reason hides the whole ad view.
                FeedAdView.this.setVisibility(GONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        mIvDislike.setOnClickListener(v -> dislikeDialog.showDislikeDialog());
    }

    /**
     * This constructor inflates nothing and binds no views, so the bound fields stay null and
     * setTitleColor does nothing.
     */
    public FeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private void initView() {
        if (nativeAd != null) {
            // The download layout is used only when the mode asks for it and the ad's interaction
            // type is 4. Otherwise the image mode picks the layout.
            if (adMode == MODE_DOWNLOAD && nativeAd.getInteractionType() == 4) {
                View.inflate(getContext(), R.layout.common_include_ad_download, this);
                downloadButton = findViewById(R.id.common_rtv_ad_download);
            } else {
                int imageMode = nativeAd.getImageMode();
                switch (imageMode) {
                    case 2: // 小图模式
                        View.inflate(getContext(), R.layout.common_include_ad_small_img, this);
                        break;
                    case 4: // 组图模式
                        View.inflate(getContext(), R.layout.common_include_ad_group_img, this);
                        break;
                    case 3: // 大图模式
                    // Video mode 5 and unknown modes also get the large image layout. bindContent
                    // then adds the video only if that layout holds the video frame.
                    default:
                        View.inflate(getContext(), R.layout.common_include_ad_large_img, this);
                        break;
                }
            }

            // Binding must follow the inflate, and every later step reads the bound fields. Each
            // chosen layout must contain all four bound ids, or the lookup throws.
            ButterKnife.bind(this);
            setBackgroundColor(getResources().getColor(R.color.white));

            bindContent();

            setupDislike();

            registerInteraction();

            setupDownload();
        }

    }

    private void bindContent() {
        mTvSource.setText(nativeAd.getTitle());
        mTvDesc.setText(nativeAd.getDescription());

        List<TTImage> images = nativeAd.getImageList();
        int imageMode = nativeAd.getImageMode();
        switch (imageMode) {
            case 2: // 小图模式
            case 3: // 大图模式
                String imageUrl = UserManager.getFirstImageUrl(images);
                ImageLoader.loadImage(mIvImage, imageUrl);
                break;
            case 4: // 组图模式
                if (CollectionUtils.isEmpty(images)) {
                    return;
                }
                // The list is built once and refilled on each call, always in the order main
                // image, second, third.
                if (CollectionUtils.isEmpty(imageViews)) {
                    imageViews = new ArrayList<>();
                }
                imageViews.clear();
                imageViews.add(mIvImage);
                imageViews.add(findViewById(R.id.common_iv_ad_image_2));
                imageViews.add(findViewById(R.id.common_iv_ad_image_3));

                // At most three images are loaded: five images fill all three views, while two
                // leave the third view unset.
                int length = Math.min(images.size(), 3);
                for (int i = 0; i < length; i++) {
                    TTImage image = images.get(i);
                    ImageLoader.loadImage(imageViews.get(i), image.getImageUrl());
                }
                break;
            case 5: // 视频模式
                View adView = nativeAd.getAdView();
                if (adView != null) {
                    FrameLayout layout = findViewById(R.id.common_fl_ad_video_layout);
                    if (layout != null) {
                        layout.addView(adView);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 注册广告点击/展示 事件
     */
    private void registerInteraction() {
        // The view itself is registered with the SDK as both the container and the clickable view.
        // Shows and creative clicks are reported to the tracker under the feed event names.
        nativeAd.registerViewForInteraction(this, this, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdCustomEvent(ad, "on_ad_feed_show");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdEvent(ad, "on_ad_feed_click");
            }
        });
    }

    /**
     * 下载模式监听
     */
    private void setupDownload() {
        // downloadButton is set only when the download layout was inflated, so image layouts skip
        // this step. The context must be a BaseActivity for the listener.
        if (downloadButton != null && nativeAd.getInteractionType() == 4) {
            TextView goldButton = findViewById(R.id.common_tv_ad_download_gold);
            FeedAdDownloadListener listener = new FeedAdDownloadListener(
                    (BaseActivity) getContext(), downloadButton, goldButton);
            nativeAd.setDownloadListener(listener);
            setupDownloadClick(nativeAd);
        }
    }

    /**
     * Colours the description view mTvDesc from a colour resource, and does nothing when no views
     * were bound.
     */
    public void setTitleColor(int colorRes) {
        if (mTvDesc != null) {
            mTvDesc.setTextColor(getResources().getColor(colorRes));
        }
    }

    private void setupDownloadClick(TTNativeAd ad) {
        DownloadStatusController controller = ad.getDownloadStatusController();
        downloadButton.setOnClickListener(v -> {
            Object tag = downloadButton.getTag();
            // A tap while ready stores a new FeedAppDownloadDialog in the tag, which the
            // listener's next onDownloadActive shows. In every case the controller is then asked
            // to change the download status.
            if (tag instanceof Integer && (int) tag == FeedAdDownloadListener.TAG_READY) {
                FeedAppDownloadDialog dialog = new FeedAppDownloadDialog();
                downloadButton.setTag(dialog);
            }
            if (controller != null) {
                controller.changeDownloadStatus();
            }
        });
    }

}
