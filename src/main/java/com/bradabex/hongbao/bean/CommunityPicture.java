/*
 * Carries one media entry between components as a Parcelable. The parcel holds the five fields in
 * a fixed order: url, width, height, duration, then article_id.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video of a community post: url, size, video duration and the post id.
 */
public class CommunityPicture implements Parcelable {

    private String url;
    private int width;
    private int height;
    private long duration;
    private String article_id;

    public CommunityPicture() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    /**
     * Reads must follow the exact order of writeToParcel. Width and height are both ints, so
     * swapping them here would exchange the values with no error.
     */
    protected CommunityPicture(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        article_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeString(article_id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to allocate
     * typed arrays.
     */
    public static final Creator<CommunityPicture> CREATOR = new Creator<CommunityPicture>() {
        @Override
        public CommunityPicture createFromParcel(Parcel in) {
            return new CommunityPicture(in);
        }

        @Override
        public CommunityPicture[] newArray(int size) {
            return new CommunityPicture[size];
        }
    };
}
