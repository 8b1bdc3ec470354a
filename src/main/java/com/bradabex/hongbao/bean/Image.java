/*
 * A Parcelable holder written as path, width, height, then article_id, so a set of images can be
 * handed to a preview screen. The width and height default to 0 when they are not set.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image to preview: its path or url, size and the post it belongs to.
 */
public class Image implements Parcelable {

    private String path;
    private int width;
    private int height;
    private String article_id;

    public Image() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    /**
     * Mirrors writeToParcel field for field; reordering the two int reads would silently turn a
     * portrait size into a landscape one.
     */
    protected Image(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        article_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(article_id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * The static CREATOR that Android uses to rebuild an Image from a parcel and to size arrays of
     * them.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
