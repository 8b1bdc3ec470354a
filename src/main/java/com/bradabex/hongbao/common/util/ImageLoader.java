/*
 * Wraps Glide so a screen can load a url or path into an ImageView in one call. The call can add a
 * placeholder, a circle or rounded-corner crop, a fixed size, or a callback. Each request is tied
 * to the view's lifecycle through Glide.with(imageView). buildResizeUrl only builds a string, and
 * preload warms Glide's cache with a drawable resource.
 */
package com.bradabex.hongbao.common.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images (urls or paths) into views with Glide.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, @DrawableRes int placeholder) {
        // The same drawable is shown while loading and again if the load fails.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).transform(new CircleCrop()).into(imageView);
    }

    public static void loadRoundImage(ImageView imageView, String url, int radius) {
        // RoundedCorners needs a radius above zero, so zero or negative values are raised to 1;
        // for example, radius 0 gives 1-pixel corners.
        Glide.with(imageView).load(url).transform(new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /**
     * Loads the image at the given size and hands the drawable to the callback instead of
     * setting it.
     */
    public static void loadResized(ImageView imageView, String url, int width, int height,
                                   @DrawableRes int placeholder, LoadCallback callback) {
        // override asks Glide for an image decoded at width x height instead of the view's size.
        Glide.with(imageView).load(url).placeholder(placeholder).override(width, height)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        view.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // On success the view is left as it is, and the callback decides what to
                        // do with the drawable.
                        callback.onLoaded(view, resource);
                    }
                });
    }

    /**
     * The url of the image scaled to width x height by the image server (qiniu imageView2).
     */
    public static String buildResizeUrl(String url, int width, int height) {
        // For example, url "a.jpg" with 200 and 100 yields "a.jpg?imageView2/1/w/200/h/100".
        return String.format("%s?imageView2/1/w/%d/h/%d", url, width, height);
    }

    public static void preload(@DrawableRes int resId) {
        // Uses the application context from Utils.getApp(), so the preload is not bound to any
        // screen's lifecycle.
        Glide.with(Utils.getApp()).load(resId).preload();
    }

    public interface LoadCallback {
        void onLoaded(ImageView view, Drawable drawable);
    }
}
