/*
 * Describes one music entry (id, title, path, icon, background and a lock flag) and parcels it as
 * five strings followed by one int. Only the write and read order has to match, not the
 * declaration order. Here bg comes before icon on both sides.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicList implements Parcelable {

    private String id;
    private String title;
    private String music_path;
    private String icon;
    private String bg;
    /**
     * The lock flag is a plain int written with writeInt, so whatever integer is set is what is
     * read back.
     */
    private int is_lock;

    public MusicList() {
    }

    protected MusicList(Parcel in) {
        id = in.readString();
        title = in.readString();
        music_path = in.readString();
        // bg is read before icon to mirror writeToParcel. Swapping the order on only one side
        // would silently exchange the two strings.
        bg = in.readString();
        icon = in.readString();
        is_lock = in.readInt();
    }

    public static final Creator<MusicList> CREATOR = new Creator<MusicList>() {
        @Override
        public MusicList createFromParcel(Parcel in) {
            return new MusicList(in);
        }

        @Override
        public MusicList[] newArray(int size) {
            return new MusicList[size];
        }
    };

    public String getBg() {
        return bg;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public String getMusic_path() {
        return music_path;
    }

    public String getTitle() {
        return title;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setMusic_path(String music_path) {
        this.music_path = music_path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(music_path);
        dest.writeString(bg);
        dest.writeString(icon);
        // The int goes last, after the five strings, matching the constructor's final readInt.
        dest.writeInt(is_lock);
    }

}
