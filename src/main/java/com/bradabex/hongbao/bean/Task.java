/*
 * Holds one task record as a flat set of private fields with plain getters and setters, plus a
 * nested AppDetails object and several download values, and carries it between Android components
 * as a Parcelable. writeToParcel and the protected Parcel constructor are a matched pair: they
 * write and read the same fields in the same fixed order. CREATOR hands each incoming Parcel to
 * that constructor. The no-argument constructor leaves every field at its Java default (null, 0 or
 * false) for the setters to fill.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Task implements Parcelable {
    private String id;
    private String title;
    private String icon;
    private String remark;
    private int reward;
    private int reward_type;
    private String button_name;
    private String link_url;
    private int category;
    private int type;
    private int status;
    private String create_time;
    private int order_desc;
    private int progress;
    private int jump_page;
    private int max_reward;
    /**
     * The only long among the scalar fields; writeToParcel and the Parcel constructor use
     * writeLong/readLong for it, so changing its type means changing both calls.
     */
    private long cool_time;
    private int current_reward;
    private String app_id;
    private String app_down_url;
    private int position;
    private int channel_in;
    private int check_type;
    private String app_icon;
    private String app_pack_name;
    private String app_name;
    private int is_delete;
    private int is_double;
    /**
     * Must be Parcelable, since writeToParcel passes it to writeParcelable; a null value is
     * written as null and read back as null.
     */
    private AppDetails app;
    /**
     * download and download_finish go into the Parcel as one byte each, 1 for true and 0 for
     * false, and any non-zero byte reads back as true.
     */
    private boolean download;
    private int download_id;
    private int download_progress;
    private int download_progress_max;
    private boolean download_finish;
    /**
     * Parceled as an int just before download_finish, even though it is declared after it; the
     * Parcel order, not the field order, is what must match.
     */
    private int item_position;
    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so a Task rebuilt from
     * a Parcel has isFirst false whatever the sender held.
     */
    private boolean isFirst;
    private String install_path;

    public AppDetails getApp() {
        return app;
    }

    public String getApp_down_url() {
        return app_down_url;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_pack_name() {
        return app_pack_name;
    }

    public String getButton_name() {
        return button_name;
    }

    public int getCategory() {
        return category;
    }

    public int getChannel_in() {
        return channel_in;
    }

    public int getCheck_type() {
        return check_type;
    }

    public long getCool_time() {
        return cool_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCurrent_reward() {
        return current_reward;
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

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getInstall_path() {
        return install_path;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIs_double() {
        return is_double;
    }

    public int getItem_position() {
        return item_position;
    }

    public int getJump_page() {
        return jump_page;
    }

    public String getLink_url() {
        return link_url;
    }

    public int getMax_reward() {
        return max_reward;
    }

    public int getOrder_desc() {
        return order_desc;
    }

    public int getPosition() {
        return position;
    }

    public int getProgress() {
        return progress;
    }

    public String getRemark() {
        return remark;
    }

    public int getReward() {
        return reward;
    }

    public int getReward_type() {
        return reward_type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isDownload() {
        return download;
    }

    public boolean isDownload_finish() {
        return download_finish;
    }

    public void setApp(AppDetails app) {
        this.app = app;
    }

    public void setApp_down_url(String app_down_url) {
        this.app_down_url = app_down_url;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_pack_name(String app_pack_name) {
        this.app_pack_name = app_pack_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChannel_in(int channel_in) {
        this.channel_in = channel_in;
    }

    public void setCheck_type(int check_type) {
        this.check_type = check_type;
    }

    public void setCool_time(long cool_time) {
        this.cool_time = cool_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_reward(int current_reward) {
        this.current_reward = current_reward;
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstall_path(String install_path) {
        this.install_path = install_path;
    }

    public void setIsFirst(boolean first) {
        isFirst = first;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }

    public void setItem_position(int item_position) {
        this.item_position = item_position;
    }

    public void setJump_page(int jump_page) {
        this.jump_page = jump_page;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setMax_reward(int max_reward) {
        this.max_reward = max_reward;
    }

    public void setOrder_desc(int order_desc) {
        this.order_desc = order_desc;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Task{" +
                "progress=" + progress +
                ", app_pack_name='" + app_pack_name + '\'' +
                ", app_name='" + app_name + '\'' +
                ", download=" + download +
                ", download_id=" + download_id +
                ", download_progress=" + download_progress +
                ", download_progress_max=" + download_progress_max +
                ", download_finish=" + download_finish +
                ", install_path='" + install_path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.remark);
        dest.writeInt(this.reward);
        dest.writeInt(this.reward_type);
        dest.writeString(this.button_name);
        dest.writeString(this.link_url);
        dest.writeInt(this.category);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.create_time);
        dest.writeInt(this.order_desc);
        dest.writeInt(this.progress);
        dest.writeInt(this.jump_page);
        dest.writeInt(this.max_reward);
        dest.writeLong(this.cool_time);
        dest.writeInt(this.current_reward);
        dest.writeString(this.app_id);
        dest.writeString(this.app_down_url);
        dest.writeInt(this.position);
        dest.writeInt(this.channel_in);
        dest.writeInt(this.check_type);
        dest.writeString(this.app_icon);
        dest.writeString(this.app_pack_name);
        dest.writeString(this.app_name);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.is_double);
        // writeParcelable stores the object's class name before its data, which is what lets
        // readParcelable in the constructor rebuild the right type; the caller's flags are passed
        // through unchanged.
        dest.writeParcelable(this.app, flags);
        dest.writeByte(this.download ? (byte) 1 : (byte) 0);
        dest.writeInt(this.download_id);
        dest.writeInt(this.download_progress);
        dest.writeInt(this.download_progress_max);
        dest.writeInt(this.item_position);
        dest.writeByte(this.download_finish ? (byte) 1 : (byte) 0);
        // install_path is the last value written. A new field must be written after it here and
        // read after it in the constructor, or the new read would take install_path's string.
        dest.writeString(this.install_path);
    }

    /**
     * Builds an empty Task to be filled through the setters; every field starts null, 0 or false.
     */
    public Task() {
    }

    /**
     * Reads the Parcel in exactly the order writeToParcel wrote it. isFirst is never read, so it
     * stays false.
     */
    protected Task(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.remark = in.readString();
        this.reward = in.readInt();
        this.reward_type = in.readInt();
        this.button_name = in.readString();
        this.link_url = in.readString();
        this.category = in.readInt();
        this.type = in.readInt();
        this.status = in.readInt();
        this.create_time = in.readString();
        this.order_desc = in.readInt();
        this.progress = in.readInt();
        this.jump_page = in.readInt();
        this.max_reward = in.readInt();
        this.cool_time = in.readLong();
        this.current_reward = in.readInt();
        this.app_id = in.readString();
        this.app_down_url = in.readString();
        this.position = in.readInt();
        this.channel_in = in.readInt();
        this.check_type = in.readInt();
        this.app_icon = in.readString();
        this.app_pack_name = in.readString();
        this.app_name = in.readString();
        this.is_delete = in.readInt();
        this.is_double = in.readInt();
        // The AppDetails class loader resolves the class name that writeParcelable stored.
        this.app = in.readParcelable(AppDetails.class.getClassLoader());
        // Any non-zero byte counts as true, mirroring the 1 or 0 written for the flag.
        this.download = in.readByte() != 0;
        this.download_id = in.readInt();
        this.download_progress = in.readInt();
        this.download_progress_max = in.readInt();
        this.item_position = in.readInt();
        this.download_finish = in.readByte() != 0;
        this.install_path = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel Tasks, and TaskList passes it to
     * createTypedArrayList. createFromParcel delegates to the protected constructor; newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel source) {
            return new Task(source);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };
}
