package com.bradabex.hongbao.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * The framework's image loading strategy (GlobalConfiguration): loads the config's url into its
 * ImageView with Glide, with its placeholder and error image.
 */
public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        Glide.with(ctx).load(config.getUrl())
                .placeholder(config.getPlaceholder())
                .error(config.getErrorPic())
                .into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        Glide.with(ctx).clear(config.getImageView());
    }
}
