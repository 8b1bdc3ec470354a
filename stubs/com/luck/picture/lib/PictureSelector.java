/* Stand-in for PictureSelector (not served): opens a picker for an activity or fragment and reads
   the picked media back from the result intent (its data uri or clip data). */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose picker returns its own selection list in the result intent,
 * obtainMultipleResult here rebuilds LocalMedia from the intent's clip data or data uri and probes
 * each file itself.
 */
public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Hands a local video to whatever app plays videos. */
    public void externalPictureVideo(String path) {
        if (activity == null || path == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No player here.
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(result, clip.getItemAt(i).getUri(), data.getType());
        } else {
            add(result, data.getData(), data.getType());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri, String type) {
        if (uri == null) return;
        String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
        String lower = path.toLowerCase();
        boolean video = (type != null && type.startsWith("video/")) || lower.endsWith(".mp4") || lower.endsWith(".3gp");
        if (video) {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null) duration = Long.parseLong(ms);
            } catch (RuntimeException ignored) {
                // Unreadable video: duration stays 0.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
            result.add(new LocalMedia(path, duration, PictureMimeType.ofVideo(), "video/mp4", 0, 0));
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The picture type is fixed per kind instead of read from the file, and a failed
            // bounds decode leaves outWidth and outHeight at -1, which are clamped to 0 here.
            result.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/jpeg",
                    Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)));
        }
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }
}
