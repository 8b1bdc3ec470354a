/*
 * Bundles one Comment with two Comment lists, top_list and list, and parcels all three so the
 * whole set can be handed to another component as one object.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentDetail implements Parcelable {

    private Comment comment;
    private List<Comment> top_list;
    private List<Comment> list;

    public Comment getComment() {
        return comment;
    }

    public List<Comment> getList() {
        return list;
    }

    public List<Comment> getTop_list() {
        return top_list;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public void setTop_list(List<Comment> top_list) {
        this.top_list = top_list;
    }

    public CommentDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the comment first, with its class name, via writeParcelable, then the two lists
     * through writeTypedList. A null list is written as length -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.comment, flags);
        dest.writeTypedList(this.top_list);
        dest.writeTypedList(this.list);
    }

    /**
     * Reads in write order. Swapping top_list and list here would not fail, but it would exchange
     * their contents, since both hold Comment items.
     */
    protected CommentDetail(Parcel in) {
        this.comment = in.readParcelable(Comment.class.getClassLoader());
        this.top_list = in.createTypedArrayList(Comment.CREATOR);
        this.list = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<CommentDetail> CREATOR = new Creator<CommentDetail>() {
        @Override
        public CommentDetail createFromParcel(Parcel source) {
            return new CommentDetail(source);
        }

        @Override
        public CommentDetail[] newArray(int size) {
            return new CommentDetail[size];
        }
    };
}
