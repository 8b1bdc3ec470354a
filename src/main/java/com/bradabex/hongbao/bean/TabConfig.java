/*
 * Holds an int id, a title, normal_icon and checked_icon strings and a link_url, and passes them
 * through an Android Parcel. The Parcel constructor reads the five fields in the same order that
 * writeToParcel writes them.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TabConfig implements Parcelable {

    private int id;
    private String title;
    private String normal_icon;
    private String checked_icon;
    private String link_url;

    /**
     * TabConfig declares no other constructor, so new instances come from a Parcel through
     * CREATOR, or from subclasses and code in this package.
     */
    protected TabConfig(Parcel in) {
        id = in.readInt();
        title = in.readString();
        normal_icon = in.readString();
        checked_icon = in.readString();
        link_url = in.readString();
    }

    public String getChecked_icon() {
        return checked_icon;
    }

    public int getId() {
        return id;
    }

    public String getNormal_icon() {
        return normal_icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getUrl and setUrl read and write link_url, so the accessor names differ from the field name
     * used in the parcel order.
     */
    public String getUrl() {
        return link_url;
    }

    public void setChecked_icon(String checked_icon) {
        this.checked_icon = checked_icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNormal_icon(String normal_icon) {
        this.normal_icon = normal_icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String link_url) {
        this.link_url = link_url;
    }

    public static final Creator<TabConfig> CREATOR = new Creator<TabConfig>() {
        @Override
        public TabConfig createFromParcel(Parcel in) {
            return new TabConfig(in);
        }

        @Override
        public TabConfig[] newArray(int size) {
            return new TabConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the constructor: id, title, normal_icon, checked_icon,
        // link_url.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(normal_icon);
        dest.writeString(checked_icon);
        dest.writeString(link_url);
    }
}
