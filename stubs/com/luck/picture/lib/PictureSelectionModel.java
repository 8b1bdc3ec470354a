/* Stand-in for PictureSelector (not served): the picker settings; forResult asks the system for
   media of the chosen kind. With no gallery here, the caller gets back what the result carries. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the PictureSelector library, which opens its own gallery screen shaped by these settings,
 * forResult here only sends a system ACTION_GET_CONTENT request; just the media kind, the
 * selection mode and the max count reach it, and every other setting is stored and not read.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private int selectionMode = 2;
    private boolean previewImage;
    private boolean isCamera;
    private boolean compress;
    private boolean previewEggs;
    private int minimumCompressSize;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    /** 1 single, 2 multiple. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<>() : selectionMedia;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
        Activity activity = selector.getActivity();
        Fragment fragment = selector.getFragment();
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException ignored) {
            // No gallery: the caller simply gets no result.
        }
    }
}
