/*
 * Describes one comment-style bullet-screen item for the blind box. It holds ids linking it to a
 * floor, the floor owner, a replied-to floor and users, along with content, like and tread counts,
 * status and delete markers, times, VIP and viewer-reaction flags, nicknames and heads, plus an
 * in-memory Bitmap. It is Parcelable: writeToParcel writes all twenty-one fields in declaration
 * order, ending with the Bitmap, and the Parcel constructor, via CREATOR, reads them back in the
 * same order. Unlike BlindBoxBulletScreen, which also carries a Bitmap, this class can be passed
 * in Intents or Bundles.
 */
package com.bradabex.hongbao.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 盲盒字段弹幕
 **/
public class BulletScreen implements Parcelable {

    /**
     * id
     */
    private String id;

    /**
     * 楼层id
     */
    private String comment_id;

    /**
     * 楼主id
     */
    private String master_user_id;

    /**
     * 回复楼层id
     */
    private String reply_comment_id;

    /**
     * 用户id
     */
    private String user_id;

    /**
     * 被回复id
     */
    private String accept_id;

    /**
     * 内容
     */
    private String content;

    /**
     * 赞
     */
    private String like_count;

    /**
     * 臭鸡蛋
     */
    private String tread_count;

    /**
     * 状态 0正常 -1删除
     */
    private String status;

    /**
     * 创建时间
     */
    private String create_time;

    /**
     * 修改时间
     */
    private String update_time;

    /**
     * 0 未删除 1已经删除
     */
    private String is_delete;

    /**
     * 用户是不是vip 0否 1是
     */
    private int user_is_vip;

    /**
     * 用户昵称
     */
    private String user_nick_name;

    /**
     * 用户头像
     */
    private String user_head;

    /**
     * 被回复用户昵称
     */
    private String accept_nick_name;

    /**
     * 被回复用户头像
     */
    private String accept_head;

    /**
     * 当前用户是否 点过赞  0 未点赞 1已经点赞
     */
    private int has_like;

    /**
     * 当前用户是否 点过臭鸡蛋  0 未点 1已点
     */
    private int has_tread;

    /**
     * 头像
     */
    private Bitmap bitmap;

    public String getAccept_head() {
        return accept_head;
    }

    public String getAccept_id() {
        return accept_id;
    }

    public String getAccept_nick_name() {
        return accept_nick_name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the 0/1 flag, per the field documentation, that tells whether the current user has
     * liked this item. It is stored as an int, unlike the String counters.
     */
    public int getHas_like() {
        return has_like;
    }

    public int getHas_tread() {
        return has_tread;
    }

    public String getId() {
        return id;
    }

    /**
     * is_delete is also a String, holding 0 or 1 per its documentation, and is kept separately
     * from status.
     */
    public String getIs_delete() {
        return is_delete;
    }

    /**
     * like_count is held as a String, so arithmetic needs parsing first. For example, adding one
     * after a like means parsing "12" to 12 and storing "13" back.
     */
    public String getLike_count() {
        return like_count;
    }

    public String getMaster_user_id() {
        return master_user_id;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    /**
     * Status is returned as a String, so checks against the documented 0 or -1 must either compare
     * text such as "-1" or parse it first, not compare ints.
     */
    public String getStatus() {
        return status;
    }

    public String getTread_count() {
        return tread_count;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the VIP flag as an int, 0 or 1 per the field documentation, without checking it.
     */
    public int getUser_is_vip() {
        return user_is_vip;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setAccept_head(String accept_head) {
        this.accept_head = accept_head;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public void setAccept_nick_name(String accept_nick_name) {
        this.accept_nick_name = accept_nick_name;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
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

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setMaster_user_id(String master_user_id) {
        this.master_user_id = master_user_id;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTread_count(String tread_count) {
        this.tread_count = tread_count;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_is_vip(int user_is_vip) {
        this.user_is_vip = user_is_vip;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public BulletScreen() {
    }

    @Override
    public int describeContents() {
        // Returns 0, so no field is reported as carrying a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor, because the mixed String and int
        // values are read back by position. Moving user_is_vip, has_like or has_tread in only one
        // place would read an int slot as a String, or the reverse, and shift every field after
        // it.
        dest.writeString(this.id);
        dest.writeString(this.comment_id);
        dest.writeString(this.master_user_id);
        dest.writeString(this.reply_comment_id);
        dest.writeString(this.user_id);
        dest.writeString(this.accept_id);
        dest.writeString(this.content);
        dest.writeString(this.like_count);
        dest.writeString(this.tread_count);
        dest.writeString(this.status);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
        dest.writeString(this.is_delete);
        dest.writeInt(this.user_is_vip);
        dest.writeString(this.user_nick_name);
        dest.writeString(this.user_head);
        dest.writeString(this.accept_nick_name);
        dest.writeString(this.accept_head);
        dest.writeInt(this.has_like);
        dest.writeInt(this.has_tread);
        // The Bitmap is written last as a nested Parcelable, so the parcel grows with the size of
        // the image. A null bitmap comes back as null.
        dest.writeParcelable(this.bitmap, flags);
    }

    protected BulletScreen(Parcel in) {
        this.id = in.readString();
        this.comment_id = in.readString();
        this.master_user_id = in.readString();
        this.reply_comment_id = in.readString();
        this.user_id = in.readString();
        this.accept_id = in.readString();
        this.content = in.readString();
        this.like_count = in.readString();
        this.tread_count = in.readString();
        this.status = in.readString();
        this.create_time = in.readString();
        this.update_time = in.readString();
        this.is_delete = in.readString();
        this.user_is_vip = in.readInt();
        this.user_nick_name = in.readString();
        this.user_head = in.readString();
        this.accept_nick_name = in.readString();
        this.accept_head = in.readString();
        this.has_like = in.readInt();
        this.has_tread = in.readInt();
        // Reading the Bitmap last matches its last place in writeToParcel. The loader passed
        // resolves the framework Bitmap class.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor and sizes typed arrays
     * for bulk unparcelling.
     */
    public static final Parcelable.Creator<BulletScreen> CREATOR = new Parcelable.Creator<BulletScreen>() {
        @Override
        public BulletScreen createFromParcel(Parcel source) {
            return new BulletScreen(source);
        }

        @Override
        public BulletScreen[] newArray(int size) {
            return new BulletScreen[size];
        }
    };
}
