/*
 * Holds display and navigation settings for a bubble: name, type, show_name, icon, and a jump_type
 * with jump_url. It travels inside WalkBubble through writeParcelable, so its six-field layout is
 * part of every parcelled WalkBubble and WalkBubbleList.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 行走气泡配置
 * </pre>
 */
public class WalkConfig implements Parcelable {

    private String name;
    /**
     * type, show_name and jump_type are raw ints whose codes are not interpreted in this class;
     * callers decide what each value means.
     */
    private int type;
    private int show_name;
    private String icon;
    private int jump_type;
    private String jump_url;

    public String getIcon() {
        return icon;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getName() {
        return name;
    }

    public int getShow_name() {
        return show_name;
    }

    public int getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow_name(int show_name) {
        this.show_name = show_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints alternate: name, type, show_name, icon, jump_type, jump_url. The
        // constructor must read the same types in the same sequence, because a readInt where a
        // string was written misreads all later fields.
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.show_name);
        dest.writeString(this.icon);
        dest.writeInt(this.jump_type);
        dest.writeString(this.jump_url);
    }

    /**
     * Leaves the ints at 0 and the strings null.
     */
    public WalkConfig() {
    }

    protected WalkConfig(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
        this.show_name = in.readInt();
        this.icon = in.readString();
        this.jump_type = in.readInt();
        this.jump_url = in.readString();
    }

    public static final Creator<WalkConfig> CREATOR = new Creator<WalkConfig>() {
        @Override
        public WalkConfig createFromParcel(Parcel source) {
            return new WalkConfig(source);
        }

        @Override
        public WalkConfig[] newArray(int size) {
            return new WalkConfig[size];
        }
    };
}
