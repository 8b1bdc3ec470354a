/* Stand-in for NetEase WatchMan (not served): the answer to getToken. */
package com.netease.mobsec;

public interface GetTokenCallback {

    void onResult(int code, String msg, String token);
}
