/*
 * Describes one downloadable app by id, icon, package name, name, download URL and task id, and
 * can be passed between components as a Parcelable. The Parcel constructor and writeToParcel must
 * keep the same field order: five strings, then the int. The download listener is never written,
 * so a copy rebuilt from a parcel has a null listener.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.module.main.presenter.FeedAppDownloadFragmentMembersInjector;

public class AppDetails implements Parcelable {

    private String id;
    private String icon;
    private String pack_name;
    private String name;

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    private String down_url;
    private int taskId;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Not stored. The answer comes from AppUtils.isAppInstalled on each call, so it is never parceled.
     */
    public boolean isInstalled() {
        return AppUtils.isAppInstalled(pack_name);
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FeedAppDownloadFragmentMembersInjector getOnDownloadListener() {
        return mListener;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnDownloadListener(FeedAppDownloadFragmentMembersInjector mListener) {
        this.mListener = mListener;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    private FeedAppDownloadFragmentMembersInjector mListener;

    public AppDetails() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A new field has to be added at the same
     * position in both methods.
     */
    protected AppDetails(Parcel in) {
        id = in.readString();
        icon = in.readString();
        pack_name = in.readString();
        name = in.readString();
        down_url = in.readString();
        taskId = in.readInt();
    }

    /**
     * The platform looks up this public static CREATOR to rebuild instances, and it delegates to
     * the Parcel constructor.
     */
    public static final Creator<AppDetails> CREATOR = new Creator<AppDetails>() {
        @Override
        public AppDetails createFromParcel(Parcel in) {
            return new AppDetails(in);
        }

        @Override
        public AppDetails[] newArray(int size) {
            return new AppDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(icon);
        dest.writeString(pack_name);
        dest.writeString(name);
        dest.writeString(down_url);
        dest.writeInt(taskId);
    }

}
