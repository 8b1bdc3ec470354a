/*
 * Pages through a list of images full-screen, creating one zoomable PhotoView per page and
 * removing it when the pager discards the page. Very tall images are loaded at a reduced size and
 * shifted inside the view once loaded, while others load as they are with a placeholder. A tap on
 * or outside the photo finishes the hosting screen when the adapter's context is an Activity.
 */
package com.bradabex.hongbao.ui.view.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.bean.Image;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter implements OnOutsidePhotoTapListener, OnPhotoTapListener {

    private Context context;
    private List<Image> images ;

    public ImagePreviewAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * When the context is not an Activity this does nothing, so taps are then ignored.
     */
    private void finishIfActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        container.removeView((View) o);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks instantiateItem for a page.
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // 设置最小的缩放比例
        photoView.setMinimumScale(1.0f);

        // A null entry still gets a blank PhotoView with tap handling, so pages stay aligned with
        // list positions.
        Image image = images.get(position);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (image != null) {
            // The 1.0f forces float division: 800x3000 gives 3.75 and takes the resized path,
            // while 1000x2000 gives 2 and loads normally.
            if (image.getHeight() * 1.0f / image.getWidth() > 3) {
                int targetWidth = (int) (ScreenUtils.getScreenWidth() * 3f / 5f);
                // Caps the width so a narrow image is not enlarged: a 500-wide image on a 1080
                // screen keeps 500 instead of 648.
                if (image.getWidth() <= targetWidth) {
                    targetWidth = image.getWidth();
                }
                // Keeps the aspect ratio. For example, 800x3000 with ScreenUtils.getScreenWidth() of 1080 gives
                // targetWidth 648 and targetHeight 2430.
                int targetHeight = (int) (image.getHeight() * targetWidth * 1.0f / image.getWidth());
                ImageLoader.loadResized(photoView, image.getPath(), targetWidth, targetHeight, R.drawable.def_image_preview,
                        (view, drawable) -> {
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            photoView.setImageDrawable(drawable);
                            Matrix matrix = new Matrix();
                            photoView.getSuppMatrix(matrix);
                            matrix.postTranslate(0, 100000000);
                            // Posting runs this after the work already queued on the view, not
                            // inside the load callback.
                            photoView.post(() -> photoView.setSuppMatrix(matrix));
                        });
            } else {
                ImageLoader.loadImage(photoView, image.getPath(), R.drawable.def_image_preview);
            }
        }
        photoView.setOnOutsidePhotoTapListener(this);
        photoView.setOnPhotoTapListener(this);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        this.finishIfActivity();
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        this.finishIfActivity();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // key.
        return view == o;
    }

}
