/*
 * Holds the server's latest-version record: a status, a numeric version, a version name, release
 * notes, a download address and an int flag for forced updates. Each is read and written through
 * plain accessors with no checks.
 */
package com.bradabex.hongbao.bean;

/**
 * The latest app version: number, name, notes, download url and whether the update is forced.
 */
public class Version {

    private int status;
    /**
     * version_number is an int, so two versions compare numerically, while app_version holds the
     * separate display text.
     */
    private int version_number;
    private String app_version;
    private String app_info;
    private String down_url;
    /**
     * is_must is an int rather than a boolean, and nothing here limits it to particular values.
     */
    private int is_must;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVersion_number() {
        return version_number;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_info() {
        return app_info;
    }

    public void setApp_info(String app_info) {
        this.app_info = app_info;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public int getIs_must() {
        return is_must;
    }

    public void setIs_must(int is_must) {
        this.is_must = is_must;
    }

}
