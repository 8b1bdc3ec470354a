/*
 * Holds a reply's text, its comment id, the replying user's id and a nested CommunityUser, and
 * parcels the four fields in a fixed order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentReply implements Parcelable {

    /**
     * user and user_id are separate fields; setting one does not update the other.
     */
    private CommunityUser user;
    private String content;
    private String comment_id;
    private String user_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public CommunityUser getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public CommentReply() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nested user first via writeParcelable, which allows null and records the class
     * name, then the three strings in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.content);
        dest.writeString(this.comment_id);
        dest.writeString(this.user_id);
    }

    /**
     * Reads the user with CommunityUser's class loader before the strings, matching the write
     * order. content and comment_id are both strings, so swapping them here would not fail but
     * would mix them up.
     */
    protected CommentReply(Parcel in) {
        this.user = in.readParcelable(CommunityUser.class.getClassLoader());
        this.content = in.readString();
        this.comment_id = in.readString();
        this.user_id = in.readString();
    }

    public static final Parcelable.Creator<CommentReply> CREATOR = new Parcelable.Creator<CommentReply>() {
        @Override
        public CommentReply createFromParcel(Parcel source) {
            return new CommentReply(source);
        }

        @Override
        public CommentReply[] newArray(int size) {
            return new CommentReply[size];
        }
    };
}
