/* Stand-in for NetEase WatchMan (not served): what the SDK would collect. */
package com.netease.mobsec;

public class WatchManConf {

    private boolean collectApk;
    private boolean collectSensor;

    public void setCollectApk(boolean collectApk) {
        this.collectApk = collectApk;
    }

    public void setCollectSensor(boolean collectSensor) {
        this.collectSensor = collectSensor;
    }
}
