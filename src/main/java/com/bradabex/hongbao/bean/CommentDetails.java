/*
 * Groups an article author id, one CommentDetailsHeader and a list of ArticleComment items, and
 * parcels them so the three can be passed between components together.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentDetails implements Parcelable {

    /**
     * CommentDetailsHeader has a field with the same author id. The two are stored and parcelled
     * separately, and nothing here copies one into the other.
     */
    private String article_author_user_id;
    private CommentDetailsHeader info;
    private List<ArticleComment> list;

    public String getArticle_author_user_id() {
        return article_author_user_id;
    }

    public CommentDetailsHeader getInfo() {
        return info;
    }

    public List<ArticleComment> getList() {
        return list;
    }

    public void setArticle_author_user_id(String article_author_user_id) {
        this.article_author_user_id = article_author_user_id;
    }

    public void setInfo(CommentDetailsHeader info) {
        this.info = info;
    }

    public void setList(List<ArticleComment> list) {
        this.list = list;
    }

    public CommentDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.article_author_user_id);
        dest.writeParcelable(this.info, flags);
        dest.writeTypedList(this.list);
    }

    /**
     * Rebuilds the header through its own Parcel constructor and the list through
     * ArticleComment.CREATOR. Those classes must read back exactly what their writeToParcel
     * produced, or everything after them in this parcel would misalign.
     */
    protected CommentDetails(Parcel in) {
        this.article_author_user_id = in.readString();
        this.info = in.readParcelable(CommentDetailsHeader.class.getClassLoader());
        this.list = in.createTypedArrayList(ArticleComment.CREATOR);
    }

    public static final Parcelable.Creator<CommentDetails> CREATOR = new Parcelable.Creator<CommentDetails>() {
        @Override
        public CommentDetails createFromParcel(Parcel source) {
            return new CommentDetails(source);
        }

        @Override
        public CommentDetails[] newArray(int size) {
            return new CommentDetails[size];
        }
    };
}
