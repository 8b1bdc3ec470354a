/* Stand-in for the Qiniu object-storage SDK (com.qiniu:qiniu-android-sdk, whose cloud is not reachable
 * here): the result of one upload, as UploadManager hands it to the completion handler. */
package com.qiniu.android.http;

public final class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
