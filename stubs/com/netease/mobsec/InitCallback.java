/* Stand-in for NetEase WatchMan (not served): the answer to init. */
package com.netease.mobsec;

public interface InitCallback {

    void onResult(int code, String msg);
}
