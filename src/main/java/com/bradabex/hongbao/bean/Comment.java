/*
 * Models one comment in a thread: its author and the user it answers, like and dislike tallies, an
 * optional nested comment and a list of replies. The whole object can be parcelled. The two toggle
 * methods flip a flag between 0 and 1 and move the matching count by one, so flag and count stay
 * in step only if every change goes through them. Parcelling recurses: writeToParcel writes the
 * nested comment and each reply with this same code, and the Parcel constructor rebuilds them
 * through CREATOR in the same field order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Comment implements Parcelable {

    /**
     * The status constants are negative for transient or failed states and positive for the normal
     * one. A Comment built with the no-arg constructor starts with status 0, which matches none of
     * them until setStatus is called.
     */
    public static final int STATUS_SENDING = -2;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_NORMAL = 1;

    /**
     * status : -1 error 状态, -2 sending 状态 , 1 正常状态
     */

    private String id;
    private String comment_id;
    private String master_user_id;
    private String reply_comment_id;
    private String user_id;
    private String accept_id;
    private String content;
    private int like_count;
    private int tread_count;
    private int status;
    private long create_time;
    private long update_time;
    private int user_is_vip;
    private String user_nick_name;
    private String user_head;
    private String accept_nick_name;
    private String accept_head;
    private String accept_content;
    private String master_comment_id;
    /**
     * A second Comment nested inside this one. It is parcelled recursively, so the chain of nested
     * comments and replies must end and must not lead back to an object that is already being
     * written.
     */
    private Comment comment;
    private int has_like;
    private int has_tread;
    private int reply_count;
    private List<Comment> reply_list;
    private int is_top;
    private int mViewType;

    /**
     * Uses isDislike, so only has_tread exactly 1 counts as set. With has_tread 1 and tread_count
     * 5 the result is 0 and 4, while any other flag value, such as 0 or 2, becomes 1 and adds one.
     * The like fields are left untouched, so a comment can be liked and disliked at the same time.
     */
    public void changeDislikeStatus() {
        if (isDislike()) {
            has_tread = 0;
            tread_count -= 1;
        } else {
            has_tread = 1;
            tread_count += 1;
        }
    }

    /**
     * Applies the same toggle to likes: has_like 0 with like_count 9 becomes 1 and 10, and a
     * second call restores 0 and 9. No bound is checked, so has_like 1 with like_count 0 yields a
     * count of -1.
     */
    public void changeLikeStatus() {
        if (isLike()) {
            has_like = 0;
            like_count -= 1;
        } else {
            has_like = 1;
            like_count += 1;
        }
    }

    public String getAccept_content() {
        return accept_content;
    }

    public String getAccept_head() {
        return accept_head;
    }

    public String getAccept_id() {
        return accept_id;
    }

    public String getAccept_nick_name() {
        return accept_nick_name;
    }

    public Comment getComment() {
        return comment;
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

    public int getHas_like() {
        return has_like;
    }

    public int getHas_tread() {
        return has_tread;
    }

    public String getId() {
        return id;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getMaster_comment_id() {
        return master_comment_id;
    }

    public String getMaster_user_id() {
        return master_user_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public int getReply_count() {
        return reply_count;
    }

    public List<Comment> getReply_list() {
        return reply_list;
    }

    public int getStatus() {
        return status;
    }

    public int getTread_count() {
        return tread_count;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_is_vip() {
        return user_is_vip;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public int getViewType() {
        return mViewType;
    }

    /**
     * Only the value 1 means disliked; 0, negative values and any other number all read as not
     * disliked.
     */
    public boolean isDislike() {
        return has_tread == 1;
    }

    public boolean isLike() {
        return has_like == 1;
    }

    public void setAccept_content(String accept_content) {
        this.accept_content = accept_content;
    }

    public void setAccept_head(String accept_avatar) {
        this.accept_head = accept_avatar;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public void setAccept_nick_name(String accept_username) {
        this.accept_nick_name = accept_username;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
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

    public void setHas_like(int has_like) {
        this.has_like = has_like;
    }

    public void setHas_tread(int has_tread) {
        this.has_tread = has_tread;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMaster_comment_id(String master_comment_id) {
        this.master_comment_id = master_comment_id;
    }

    public void setMaster_user_id(String master_user_id) {
        this.master_user_id = master_user_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_list(List<Comment> reply_list) {
        this.reply_list = reply_list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTread_count(int tread_count) {
        this.tread_count = tread_count;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_head(String user_avatar) {
        this.user_head = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_is_vip(int user_is_vip) {
        this.user_is_vip = user_is_vip;
    }

    public void setUser_nick_name(String user_username) {
        this.user_nick_name = user_username;
    }

    public void setViewType(int viewType) {
        this.mViewType = viewType;
    }

    public Comment(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 values in a fixed order that the Parcel constructor mirrors. The nested comment
     * goes through writeParcelable, which records its class name and accepts null. reply_list goes
     * through writeTypedList, which writes a length of -1 for a null list so that it reads back as
     * null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.comment_id);
        dest.writeString(this.master_user_id);
        dest.writeString(this.reply_comment_id);
        dest.writeString(this.user_id);
        dest.writeString(this.accept_id);
        dest.writeString(this.content);
        dest.writeInt(this.like_count);
        dest.writeInt(this.tread_count);
        dest.writeInt(this.status);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeInt(this.user_is_vip);
        dest.writeString(this.user_nick_name);
        dest.writeString(this.user_head);
        dest.writeString(this.accept_nick_name);
        dest.writeString(this.accept_head);
        dest.writeString(this.accept_content);
        dest.writeString(this.master_comment_id);
        dest.writeParcelable(this.comment, flags);
        dest.writeInt(this.has_like);
        dest.writeInt(this.has_tread);
        dest.writeInt(this.reply_count);
        dest.writeTypedList(this.reply_list);
        dest.writeInt(this.is_top);
        dest.writeInt(this.mViewType);
    }

    /**
     * Restores the fields in write order. The nested comment is read with Comment's own class
     * loader and the replies with Comment.CREATOR, so each nested object re-enters this
     * constructor. mViewType is parcelled as well, so a view type set on the sender survives the
     * trip.
     */
    protected Comment(Parcel in) {
        this.id = in.readString();
        this.comment_id = in.readString();
        this.master_user_id = in.readString();
        this.reply_comment_id = in.readString();
        this.user_id = in.readString();
        this.accept_id = in.readString();
        this.content = in.readString();
        this.like_count = in.readInt();
        this.tread_count = in.readInt();
        this.status = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.user_is_vip = in.readInt();
        this.user_nick_name = in.readString();
        this.user_head = in.readString();
        this.accept_nick_name = in.readString();
        this.accept_head = in.readString();
        this.accept_content = in.readString();
        this.master_comment_id = in.readString();
        this.comment = in.readParcelable(Comment.class.getClassLoader());
        this.has_like = in.readInt();
        this.has_tread = in.readInt();
        this.reply_count = in.readInt();
        this.reply_list = in.createTypedArrayList(Comment.CREATOR);
        this.is_top = in.readInt();
        this.mViewType = in.readInt();
    }

    /**
     * Besides the platform, createTypedArrayList uses this creator for reply_list, and
     * CommentDetail uses it for both of its lists.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
