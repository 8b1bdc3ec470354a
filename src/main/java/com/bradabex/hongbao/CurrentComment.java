/*
 * Parcelable holder for a comment's ids, text and author. The Parcel constructor reads the fields
 * in the same order writeToParcel writes them, and Android uses CREATOR to rebuild the object from
 * a Parcel.
 */
package com.bradabex.hongbao;

import android.os.Parcel;
import android.os.Parcelable;
import com.bradabex.hongbao.bean.CommunityUser;

/**
 * A comment in a message: its id, post, parent comment (a reply), author and text.
 */
public class CurrentComment implements Parcelable {

    private String comment_id;
    private String article_id;
    private String parent_id;
    private String user_id;
    private String content;
    private CommunityUser user;

    public CurrentComment() {
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommunityUser getUser() {
        return user;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    /**
     * Reads must follow writeToParcel's order field by field. Adding or moving a field in only one
     * of the two methods shifts every later value.
     */
    protected CurrentComment(Parcel in) {
        comment_id = in.readString();
        article_id = in.readString();
        parent_id = in.readString();
        user_id = in.readString();
        content = in.readString();
        // The class loader lets the CommunityUser class be found while unparcelling. A null user
        // written by writeParcelable reads back as null.
        user = in.readParcelable(CommunityUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_id);
        dest.writeString(article_id);
        dest.writeString(parent_id);
        dest.writeString(user_id);
        dest.writeString(content);
        // The flags are passed on, so the nested user is written with the same parcelable flags.
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    public static final Creator<CurrentComment> CREATOR = new Creator<CurrentComment>() {
        @Override
        public CurrentComment createFromParcel(Parcel in) {
            return new CurrentComment(in);
        }

        @Override
        public CurrentComment[] newArray(int size) {
            // Used when Android needs an array of this type; the slots start out null.
            return new CurrentComment[size];
        }
    };
}
