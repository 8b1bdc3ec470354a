/*
 * Carries the name, package name, progress text and finished flag of one download as a plain
 * mutable holder with no logic of its own. Instances are built either empty and filled through
 * setters, or all at once through the four-argument constructor.
 */
package com.bradabex.hongbao.bean;

public class WebDownloadInfoBean {

    private String appName;
    private String appPackageName;
    /**
     * Stored as text, so this class neither parses nor range-checks the progress value.
     */
    private String progress;
    private  boolean isFinish;

    public WebDownloadInfoBean() {
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getProgress() {
        return progress;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public WebDownloadInfoBean(String appName, String appPackageName, String progress, boolean isFinish) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.progress = progress;;
        this.isFinish = isFinish;
    }
}
