/*
 * Shows a list of images in a full-screen pager, opened through the router with the images, a
 * start position and a flag. initData reads these intent extras, builds an ImagePreviewAdapter
 * over the list and keeps an "n/total" indicator current through onPageSelected. When the flag is
 * set, the indicator is hidden and a button is shown instead. The button opens the gallery picker
 * for one image, and onActivityResult swaps the pager to that single image and passes its path to
 * the presenter. The images field is shared by the indicator, the adapter and
 * downloadCurrentImage, and initData never leaves it null.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.common.presenter.PreviewImagePresenter;
import com.bradabex.hongbao.web.contract.ActivityContract;
import com.bradabex.hongbao.web.component.DaggerPreviewImageComponent;
import com.bradabex.hongbao.di.module.PreviewImageModule;
import com.bradabex.hongbao.ui.view.item.ImagePreviewAdapter;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览页面
 */
@Route(path = "/common/preview_image")
public class PreviewImageActivity extends BaseActivity<PreviewImagePresenter> implements
        ActivityContract.ActivityView, ViewPager.OnPageChangeListener {

    /**
     * The pager's adapter is rebuilt in initData and again after an image is picked.
     */
    @BindView(R.id.preview_image_vp_content)
    ViewPager mViewPager;
    /**
     * Shows the "n/total" text from updateIndicator; it is hidden whenever the background-change
     * button is shown.
     */
    @BindView(R.id.preview_image_tv_indicator)
    TextView mTextView;
    /**
     * Button that opens the picker; it is visible only when the preview_show_bg_change extra is
     * true.
     */
    @BindView(R.id.preview_image_rtv_bg_change)
    TextView mTvBgChange;

    private ImagePreviewAdapter adapter;
    /**
     * List behind both the pager and the indicator count; it starts from the intent extra and is
     * replaced by a one-item list after a pick.
     */
    private ArrayList<Image> images;
    /**
     * Set once in initData from the intent; it decides which one of the button and the indicator
     * is visible.
     */
    private boolean showBgChange;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_activity_preview_image;
    }

    /**
     * Opens the gallery for exactly one image, since min and max are both 1, shown three per row.
     * Request code 188 must match the value onActivityResult checks.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .forResult(188);//结果回调onActivityResult
    }

    @OnClick(R.id.preview_image_rtv_bg_change)
    public void onBgChangeClick() {
        openImagePicker();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the indicator in step as the user swipes between pages.
        updateIndicator(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request with RESULT_OK is handled; a cancelled pick leaves the
        // current pager as it was.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only a non-empty result is used, so result.get(0) always has an entry to read.
            if (!CollectionUtils.isEmpty(result)) {
                LocalMedia localMedia = result.get(0);
                String url = localMedia.getPath();
                // The field images is replaced with a list holding only the picked image, which the
                // pager shows.
                images = new ArrayList<>();
                // The picker's width and height are copied onto the Image together with the local
                // path.
                Image image = new Image();
                image.setPath(url);
                image.setHeight(localMedia.getHeight());
                image.setWidth(localMedia.getWidth());
                images.add(image);
                // A fresh adapter over the one-item list replaces the pager contents. The
                // indicator text is not refreshed here; it is hidden whenever the button that
                // leads here is shown.
                adapter = new ImagePreviewAdapter(this, images);
                mViewPager.setAdapter(adapter);

                // The presenter receives the local path after the pager already shows the picked
                // image.
                presenter.updateCover(url);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects this activity.
        DaggerPreviewImageComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PreviewImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Three extras drive the page: the image list, the start index (default 0) and the button
        // flag (default false).
        images = intent.getParcelableArrayListExtra("preview_image_data");
        int position = intent.getIntExtra("preview_image_position", 0);
        // The article lookup uses the Image at the start position. It runs only with a non-empty
        // list, an injected presenter and a non-empty article id on that image; for example,
        // position 2 with three images reads images.get(2).
        if (!CollectionUtils.isEmpty(images) && presenter != null && !TextUtils.isEmpty(images.get(position).getArticle_id())) {
            presenter.loadCommunityList(images.get(position).getArticle_id());
        }
        showBgChange = intent.getBooleanExtra("preview_show_bg_change", false);
        mTvBgChange.setVisibility(showBgChange ? View.VISIBLE : View.GONE);
        mTextView.setVisibility(showBgChange ? View.GONE : View.VISIBLE);
        // A missing list extra becomes an empty list, so the adapter and updateIndicator still
        // have a list; the pager then has no pages.
        if (images == null) {
            images = new ArrayList<>();
        }
        adapter = new ImagePreviewAdapter(getActivity(), images);
        mViewPager.setAdapter(adapter);
        // The listener is added before setCurrentItem, so a jump to a non-zero start page reaches
        // onPageSelected and sets the indicator.
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(position);
        // Starting on page 0 causes no page change, so the indicator is filled here; for example,
        // three images give "1/3".
        if (position == 0) {
            updateIndicator(position);
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        // Black background, set on the view config from the base class.
        return super.getViewConfig().setBackgroundColor(R.color.black);
    }

    /**
     * Positions are 0-based and the text is 1-based: position 1 of 4 images shows "2/4".
     */
    private void updateIndicator(int position) {
        mTextView.setText((position + 1) + "/" + images.size());
    }

    /**
     * Reports the presenter's outcome with a fixed success string, or with the given result text
     * on failure.
     */
    @Override
    public void showResult(boolean success, String result) {
        if (success) {
            showMessage(getString(R.string.common_download_success));
        } else {
            showMessage(result);
        }
    }

    /**
     * Saves the page currently shown; the start message appears before the presenter is called.
     */
    public void downloadCurrentImage() {
        int position = mViewPager.getCurrentItem();
        Image image = images.get(position);
        showMessage(getString(R.string.common_start_download));
        presenter.saveImage(image);
    }

}
