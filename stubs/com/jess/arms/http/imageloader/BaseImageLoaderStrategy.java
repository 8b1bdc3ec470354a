/* Stand-in for MVPArms (me.jessyan:arms, not served): the app's way of loading images (set through
 * GlobalConfigModule). */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
