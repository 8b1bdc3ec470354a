/*
 * Carries the header data for a comment details view: the comment's ids, text and time, like and
 * reply counters, the posting user, the users who liked it, and the article author's id. It only
 * holds and parcels data. Unlike Comment, it has no method that flips is_like and adjusts like_num
 * together, so callers that toggle a like must set both themselves.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 头部信息
 */
public class CommentDetailsHeader implements Parcelable {

    private String comment_id;
    private String article_id;
    private String user_id;
    private String content;
    private String reply_comment_id;
    private String master_comment_id;
    /**
     * Like count that goes with is_like. Both are plain ints, set independently through their
     * setters.
     */
    private int like_num;
    private int is_like;
    /**
     * reply_comment_num and reply_count are two separate int fields, stored and parcelled
     * independently; this class never derives one from the other.
     */
    private int reply_comment_num;
    private long create_time;
    /**
     * Nested user object parcelled with writeParcelable, so it may be null. On read it is rebuilt
     * using CommunityUser's class loader.
     */
    private CommunityUser user;
    /**
     * Written with writeTypedList and read with CommunityUser.CREATOR. A null list travels as
     * length -1 and comes back null, while an empty list comes back as an empty ArrayList.
     */
    private List<CommunityUser> like_user_list;
    private int reply_count;
    private String article_author_user_id;

    public String getArticle_author_user_id() {
        return article_author_user_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public List<CommunityUser> getLike_user_list() {
        return like_user_list;
    }

    public String getMaster_comment_id() {
        return master_comment_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public int getReply_comment_num() {
        return reply_comment_num;
    }

    public int getReply_count() {
        return reply_count;
    }

    public CommunityUser getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setArticle_author_user_id(String article_author_user_id) {
        this.article_author_user_id = article_author_user_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setLike_user_list(List<CommunityUser> like_user_list) {
        this.like_user_list = like_user_list;
    }

    public void setMaster_comment_id(String master_comment_id) {
        this.master_comment_id = master_comment_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setReply_comment_num(int reply_comment_num) {
        this.reply_comment_num = reply_comment_num;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public CommentDetailsHeader() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen values in the order the Parcel constructor reads them back: six strings,
     * three ints, a long, the user, the like list, one more int and a final string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_id);
        dest.writeString(this.article_id);
        dest.writeString(this.user_id);
        dest.writeString(this.content);
        dest.writeString(this.reply_comment_id);
        dest.writeString(this.master_comment_id);
        dest.writeInt(this.like_num);
        dest.writeInt(this.is_like);
        dest.writeInt(this.reply_comment_num);
        dest.writeLong(this.create_time);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.like_user_list);
        dest.writeInt(this.reply_count);
        dest.writeString(this.article_author_user_id);
    }

    /**
     * Mirrors writeToParcel step by step. reply_count and article_author_user_id come last, so a
     * field inserted earlier on only one side would shift both of them and misread everything
     * after it.
     */
    protected CommentDetailsHeader(Parcel in) {
        this.comment_id = in.readString();
        this.article_id = in.readString();
        this.user_id = in.readString();
        this.content = in.readString();
        this.reply_comment_id = in.readString();
        this.master_comment_id = in.readString();
        this.like_num = in.readInt();
        this.is_like = in.readInt();
        this.reply_comment_num = in.readInt();
        this.create_time = in.readLong();
        this.user = in.readParcelable(CommunityUser.class.getClassLoader());
        this.like_user_list = in.createTypedArrayList(CommunityUser.CREATOR);
        this.reply_count = in.readInt();
        this.article_author_user_id = in.readString();
    }

    /**
     * Besides the platform, readParcelable reaches this creator when CommentDetails rebuilds its
     * info field.
     */
    public static final Parcelable.Creator<CommentDetailsHeader> CREATOR = new Parcelable.Creator<CommentDetailsHeader>() {
        @Override
        public CommentDetailsHeader createFromParcel(Parcel source) {
            return new CommentDetailsHeader(source);
        }

        @Override
        public CommentDetailsHeader[] newArray(int size) {
            return new CommentDetailsHeader[size];
        }
    };
}
