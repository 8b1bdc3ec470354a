/*
 * A Parcelable holder whose parcel layout is id, title, type, then post count, so a topic can be
 * passed between screens whole.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic (#话题): its title, type and number of posts.
 */
public class Gambit implements Parcelable {

    private String id;
    private String title;
    private int type;
    private int article_num;

    public Gambit() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArticle_num() {
        return article_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    /**
     * Must read in the order writeToParcel writes; if reordered, the two ints type and article_num
     * would swap with no error.
     */
    protected Gambit(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readInt();
        article_num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(article_num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR that Android uses to restore a Gambit from a parcel or to make an array
     * of them.
     */
    public static final Creator<Gambit> CREATOR = new Creator<Gambit>() {
        @Override
        public Gambit createFromParcel(Parcel in) {
            return new Gambit(in);
        }

        @Override
        public Gambit[] newArray(int size) {
            return new Gambit[size];
        }
    };
}
