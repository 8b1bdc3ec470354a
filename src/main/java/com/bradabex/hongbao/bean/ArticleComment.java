/*
 * Holds one article comment with its author, like and reply counts, the replies linked to it and
 * the ids of related comments, and can be passed between components as a Parcelable. writeToParcel
 * and the Parcel constructor go through the same 17 fields in the same order. The three nested
 * objects (user, relpy, reply_comment) go through writeParcelable, so CommunityUser and
 * CommentReply must be Parcelable themselves. Getters and setters only copy values.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleComment implements Parcelable {

    private String comment_id;
    private String article_id;
    private String user_id;
    private String content;
    private String reply_comment_id;
    private String master_comment_id;
    private int like_num;
    private int reply_comment_num;
    private long create_time;
    /**
     * is_like and article_author_is_like are ints, not booleans, and are parceled as ints.
     */
    private int is_like;
    private CommunityUser user;
    private int reply_count;
    /**
     * relpy and reply_comment are two separate CommentReply fields, each with its own accessors
     * and its own parcel slot; getReply_comment returns reply_comment, not relpy.
     */
    private CommentReply relpy;

    public int getArticle_author_is_like() {
        return article_author_is_like;
    }

    public void setArticle_author_is_like(int article_author_is_like) {
        this.article_author_is_like = article_author_is_like;
    }

    public CommentReply getRelpy() {
        return relpy;
    }

    public void setRelpy(CommentReply relpy) {
        this.relpy = relpy;
    }

    private int article_author_is_like;

    public String getMain_comment_id() {
        return main_comment_id;
    }

    public void setMain_comment_id(String main_comment_id) {
        this.main_comment_id = main_comment_id;
    }

    private String main_comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public String getMaster_comment_id() {
        return master_comment_id;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getReply_comment_num() {
        return reply_comment_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_like() {
        return is_like;
    }

    public CommunityUser getUser() {
        return user;
    }

    public int getReply_count() {
        return reply_count;
    }

    public CommentReply getReply_comment() {
        return reply_comment;
    }

    private CommentReply reply_comment;

    public ArticleComment() {
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setMaster_comment_id(String master_comment_id) {
        this.master_comment_id = master_comment_id;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setReply_comment_num(int reply_comment_num) {
        this.reply_comment_num = reply_comment_num;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_comment(CommentReply reply_comment) {
        this.reply_comment = reply_comment;
    }

    public String getArticle_author_user_id() {
        return article_author_user_id;
    }

    public void setArticle_author_user_id(String article_author_user_id) {
        this.article_author_user_id = article_author_user_id;
    }

    private String article_author_user_id;

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_id);
        dest.writeString(this.article_id);
        dest.writeString(this.user_id);
        dest.writeString(this.content);
        dest.writeString(this.reply_comment_id);
        dest.writeString(this.master_comment_id);
        dest.writeInt(this.like_num);
        dest.writeInt(this.reply_comment_num);
        dest.writeLong(this.create_time);
        dest.writeInt(this.is_like);
        // writeParcelable stores the nested object's class name ahead of its data, which is why
        // the constructor passes a class loader when reading. A null user, relpy or reply_comment
        // is written as a null entry and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.reply_count);
        dest.writeParcelable(this.relpy, flags);
        dest.writeInt(this.article_author_is_like);
        // article_author_user_id sits here, after article_author_is_like, even though it is
        // declared further down. The constructor must follow this write order, not the declaration
        // order.
        dest.writeString(this.article_author_user_id);
        dest.writeParcelable(this.reply_comment, flags);
        dest.writeString(this.main_comment_id);
    }

    /**
     * Must mirror writeToParcel field by field. For example, main_comment_id is last in both,
     * right after reply_comment, and a mismatch shifts every later read.
     */
    protected ArticleComment(Parcel in) {
        this.comment_id = in.readString();
        this.article_id = in.readString();
        this.user_id = in.readString();
        this.content = in.readString();
        this.reply_comment_id = in.readString();
        this.master_comment_id = in.readString();
        this.like_num = in.readInt();
        this.reply_comment_num = in.readInt();
        this.create_time = in.readLong();
        this.is_like = in.readInt();
        this.user = in.readParcelable(CommunityUser.class.getClassLoader());
        this.reply_count = in.readInt();
        this.relpy = in.readParcelable(CommentReply.class.getClassLoader());
        this.article_author_is_like = in.readInt();
        this.article_author_user_id = in.readString();
        this.reply_comment = in.readParcelable(CommentReply.class.getClassLoader());
        this.main_comment_id = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR to rebuild instances, and it delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<ArticleComment> CREATOR = new Parcelable.Creator<ArticleComment>() {
        @Override
        public ArticleComment createFromParcel(Parcel source) {
            return new ArticleComment(source);
        }

        @Override
        public ArticleComment[] newArray(int size) {
            return new ArticleComment[size];
        }
    };
}
