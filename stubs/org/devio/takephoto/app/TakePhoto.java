/* Stand-in for TakePhoto (not served): the photo-taking interface the activities call. */
package org.devio.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * Only multiple pick; the library also declares capture and crop calls.
 */
public interface TakePhoto {

    void onPickMultiple(int limit);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
