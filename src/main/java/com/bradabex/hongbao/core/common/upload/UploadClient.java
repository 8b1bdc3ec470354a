package com.bradabex.hongbao.core.common.upload;

import com.qiniu.android.storage.UploadManager;

/**
 * Holds the one object-storage uploader of the app. Files go up with the key and token that
 * file_upload/getUploadPath hands out.
 */
public class UploadClient {

    private static final UploadClient INSTANCE = new UploadClient();

    private final UploadManager uploader = new UploadManager();

    private UploadClient() {
    }

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    public UploadManager getUploader() {
        return uploader;
    }
}
