/*
 * Holds one message record and lets it travel through an Android Parcel. The record has ids, a
 * type code, a read flag, two timestamps, a target and a current reference (each a type code plus
 * an id), and four nested objects. CREATOR calls the protected Parcel constructor, which reads
 * values in exactly the order writeToParcel writes them: the eleven scalar fields first, then the
 * four nested Parcelables. Any field added, removed or moved must change both methods together, or
 * every later value is read into the wrong field.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradabex.hongbao.CurrentComment;

public class MsgContent implements Parcelable{

    private String id;
    private String user_id;
    private int type;
    /**
     * The read flag is an int rather than a boolean and is written with writeInt, so any integer
     * value survives the round trip unchanged.
     */
    private int is_read;
    private String notice_id;
    /**
     * Timestamps are longs written with writeLong, so the full 64-bit value is kept.
     */
    private long create_time;
    private long update_time;
    private int target_type;
    private String target_id;
    private int current_type;
    private String current_id;
    //评论消息字段
    private TargetArticle target_article;
    /**
     * target_comment and current_comment share the CurrentComment type, so only their position in
     * the parcel tells them apart.
     */
    private CurrentComment target_comment;
    private CommunityUser current_user;
    private CurrentComment current_comment;

    public MsgContent() {
    }

    protected MsgContent(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        type = in.readInt();
        is_read = in.readInt();
        notice_id = in.readString();
        create_time = in.readLong();
        update_time = in.readLong();
        target_type = in.readInt();
        target_id = in.readString();
        current_type = in.readInt();
        current_id = in.readString();
        // readParcelable needs the concrete type's class loader to find its CREATOR. A null
        // written by writeParcelable comes back as null, so any of these four fields may be null
        // after unparceling.
        target_article = in.readParcelable(TargetArticle.class.getClassLoader());
        target_comment = in.readParcelable(CurrentComment.class.getClassLoader());
        current_user = in.readParcelable(CommunityUser.class.getClassLoader());
        current_comment = in.readParcelable(CurrentComment.class.getClassLoader());
    }

    /**
     * The Parcel framework looks up this static CREATOR to rebuild instances; newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<MsgContent> CREATOR = new Creator<MsgContent>() {
        @Override
        public MsgContent createFromParcel(Parcel in) {
            return new MsgContent(in);
        }

        @Override
        public MsgContent[] newArray(int size) {
            return new MsgContent[size];
        }
    };

    public long getCreate_time() {
        return create_time;
    }

    public CurrentComment getCurrent_comment() {
        return current_comment;
    }

    public String getCurrent_id() {
        return current_id;
    }

    public int getCurrent_type() {
        return current_type;
    }

    public CommunityUser getCurrent_user() {
        return current_user;
    }

    public String getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public TargetArticle getTarget_article() {
        return target_article;
    }

    public CurrentComment getTarget_comment() {
        return target_comment;
    }

    public String getTarget_id() {
        return target_id;
    }

    public int getTarget_type() {
        return target_type;
    }

    public int getType() {
        return type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_comment(CurrentComment current_comment) {
        this.current_comment = current_comment;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public void setCurrent_type(int current_type) {
        this.current_type = current_type;
    }

    public void setCurrent_user(CommunityUser current_user) {
        this.current_user = current_user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setTarget_article(TargetArticle target_article) {
        this.target_article = target_article;
    }

    public void setTarget_comment(CurrentComment target_comment) {
        this.target_comment = target_comment;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back; keep the two lists
        // identical.
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeInt(type);
        dest.writeInt(is_read);
        dest.writeString(notice_id);
        dest.writeLong(create_time);
        dest.writeLong(update_time);
        dest.writeInt(target_type);
        dest.writeString(target_id);
        dest.writeInt(current_type);
        dest.writeString(current_id);
        // The incoming flags are passed on so each nested object is written under the same write
        // context.
        dest.writeParcelable(target_article, flags);
        dest.writeParcelable(target_comment, flags);
        dest.writeParcelable(current_user, flags);
        dest.writeParcelable(current_comment, flags);
    }

}
