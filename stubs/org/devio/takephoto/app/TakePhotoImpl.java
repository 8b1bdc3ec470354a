/* Stand-in for TakePhoto (not served): picking asks the system for images; the images handed back
   in the result (data uri or clip data) are reported through takeSuccess, anything else cancels.
   There is no camera or crop here. */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {

    private static final int RC_PICK_MULTIPLE = 1008;

    private final Activity activity;
    private final TakeResultListener listener;
    private TakePhotoOptions options;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        // The limit only switches multi-select on or off, and options are never read, so the
        // system picker may return more than limit images, whereas the library caps the count at
        // limit.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        try {
            activity.startActivityForResult(intent, RC_PICK_MULTIPLE);
        } catch (ActivityNotFoundException e) {
            listener.takeCancel();
        }
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    /**
     * Empty here, so nothing is restored from the bundle, whereas the library restores its pending
     * output and crop state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_MULTIPLE) return;
        ArrayList<TImage> images = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) addImage(images, clip.getItemAt(i).getUri());
            } else {
                addImage(images, data.getData());
            }
        }
        if (images.isEmpty()) {
            listener.takeCancel();
        } else {
            listener.takeSuccess(TResult.of(images));
        }
    }

    private void addImage(ArrayList<TImage> images, Uri uri) {
        String path = toPath(uri);
        if (path != null) images.add(TImage.of(path));
    }

    /** A file uri is used as it is; other content is copied into the cache folder. */
    private String toPath(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        File out = new File(activity.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
