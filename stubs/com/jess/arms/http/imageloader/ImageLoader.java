/* Stand-in for MVPArms (me.jessyan:arms, not served): loads images through the strategy the app
 * configured. */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * The strategy is fixed by this constructor here; MVPArms injects it instead and lets
 * setLoadImgStrategy replace it later.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.clear(context, config);
    }
}
