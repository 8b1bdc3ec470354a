/* Stand-in for PhotoView's OnOutsidePhotoTapListener (com.github.chrisbanes:PhotoView, not served): told of a tap on the view outside the drawn image. */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
