/*
 * Describes one app carried inside a WithdrawPackage. It holds the app's download URL, name,
 * package name and icon, plus download state: whether a download is needed, a download id, current
 * and maximum progress, whether it finished, the install path, and the item's position in a list
 * adapter. It is Parcelable, and WithdrawPackage nests it through writeParcelable, so it travels
 * inside the same Parcel as its owner. The Parcel constructor must mirror writeToParcel field for
 * field.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawApp implements Parcelable {
    private String app_down_url; //app下载地址
    private String app_name; //app名称
    private String app_pack_name; //app包名
    private String app_icon; // app图标
    private boolean download; //是否需要下载
    private int download_id; //apk下载id
    /**
     * Kept as a raw count beside download_progress_max rather than as a percentage; for example 30
     * of a max of 120 is a quarter done. This class does no such division, so a max of 0 is never
     * guarded here.
     */
    private int download_progress; //apk当前下载进度
    private int download_progress_max; //apk最大下载进度
    private boolean download_finish; //是否下载完成安装
    private String install_path; //安装路径
    /**
     * Parceled like the other fields, so a copy rebuilt from a Parcel keeps the position it had
     * when written, even if the list has changed since.
     */
    private int item_position; // 列表adapter中的 position

    public String getApp_down_url() {
        return app_down_url;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_pack_name() {
        return app_pack_name;
    }

    public int getDownload_id() {
        return download_id;
    }

    public int getDownload_progress() {
        return download_progress;
    }

    public int getDownload_progress_max() {
        return download_progress_max;
    }

    public String getInstall_path() {
        return install_path;
    }

    public int getItem_position() {
        return item_position;
    }

    public boolean isDownload() {
        return download;
    }

    public boolean isDownload_finish() {
        return download_finish;
    }

    public void setApp_down_url(String app_down_url) {
        this.app_down_url = app_down_url;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_pack_name(String app_pack_name) {
        this.app_pack_name = app_pack_name;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setDownload_finish(boolean download_finish) {
        this.download_finish = download_finish;
    }

    public void setDownload_id(int download_id) {
        this.download_id = download_id;
    }

    public void setDownload_progress(int download_progress) {
        this.download_progress = download_progress;
    }

    public void setDownload_progress_max(int download_progress_max) {
        this.download_progress_max = download_progress_max;
    }

    public void setInstall_path(String install_path) {
        this.install_path = install_path;
    }

    public void setItem_position(int item_position) {
        this.item_position = item_position;
    }

    /**
     * Lists every field, including the URL and install path, in declaration order; it is the only
     * method here that formats values.
     */
    @Override
    public String toString() {
        return "WithdrawApp{" +
                "app_down_url='" + app_down_url + '\'' +
                ", app_name='" + app_name + '\'' +
                ", app_pack_name='" + app_pack_name + '\'' +
                ", app_icon='" + app_icon + '\'' +
                ", download=" + download +
                ", download_id=" + download_id +
                ", download_progress=" + download_progress +
                ", download_progress_max=" + download_progress_max +
                ", download_finish=" + download_finish +
                ", install_path='" + install_path + '\'' +
                ", item_position=" + item_position +
                '}';
    }

    /**
     * The order here is the wire format: four strings, a byte, three ints, a byte, a string, an
     * int. The Parcel constructor reads the same sequence, so reordering either side alone
     * corrupts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.app_down_url);
        dest.writeString(this.app_name);
        dest.writeString(this.app_pack_name);
        dest.writeString(this.app_icon);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero byte.
        dest.writeByte(this.download ? (byte) 1 : (byte) 0);
        dest.writeInt(this.download_id);
        dest.writeInt(this.download_progress);
        dest.writeInt(this.download_progress_max);
        dest.writeByte(this.download_finish ? (byte) 1 : (byte) 0);
        dest.writeString(this.install_path);
        dest.writeInt(this.item_position);
    }

    /**
     * Leaves strings null, flags false and numbers 0 until setters fill them.
     */
    public WithdrawApp() {
    }

    /**
     * Restores the fields in writeToParcel's order. The constructor is protected, so code outside
     * the package and subclasses gets instances from CREATOR.
     */
    protected WithdrawApp(Parcel in) {
        this.app_down_url = in.readString();
        this.app_name = in.readString();
        this.app_pack_name = in.readString();
        this.app_icon = in.readString();
        this.download = in.readByte() != 0;
        this.download_id = in.readInt();
        this.download_progress = in.readInt();
        this.download_progress_max = in.readInt();
        this.download_finish = in.readByte() != 0;
        this.install_path = in.readString();
        this.item_position = in.readInt();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<WithdrawApp> CREATOR = new Creator<WithdrawApp>() {
        @Override
        public WithdrawApp createFromParcel(Parcel source) {
            return new WithdrawApp(source);
        }

        @Override
        public WithdrawApp[] newArray(int size) {
            return new WithdrawApp[size];
        }
    };

    /**
     * Returns 0 to tell Android that no file descriptors are among the parceled fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
