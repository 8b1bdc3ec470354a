/*
 * Holds one community post (its author, media, counters and flags) along with list-only state, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because Parcel values carry no names. CREATOR is
 * the entry point that calls that constructor. The two ad SDK fields, ksScene and
 * ks_entry_element, are never written, so any copy rebuilt from a Parcel has them null. Setters
 * store references as given, so lists and nested objects stay shared with the caller.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public class CommunityList implements Parcelable {

    /**
     * Ad SDK scene object kept only in memory; writeToParcel skips it, so it is null on any
     * instance made by CREATOR.
     */
    private KsScene ksScene;

    /**
     * Ad SDK entry element, also left out of the Parcel and null after a round trip.
     */
    private KsEntryElement ks_entry_element;
    private String article_id;
    private int type;
    private String user_id;
    private String location;
    private String location_id;
    /**
     * Image entries, parceled as a typed list of CommunityPicture; a null list is written as a
     * null marker and read back as null rather than as an empty list.
     */
    private List<CommunityPicture> images;
    /**
     * Single CommunityPicture for video, parceled with writeParcelable, so a null value survives
     * the round trip as null.
     */
    private CommunityPicture video;
    private String content;
    private int like_num;

    private int share_num;
    private int tread_num;
    private int comment_num;
    private int view_num;
    private int push_num;
    private int is_top;
    private int status;
    private int is_delete;
    private int from;
    private String from_id;
    private long create_time;
    private long update_time;
    private int is_like;

    private int is_tread;
    private int is_black;
    private CommunityUser user;

    /**
     * Row layout selector for a list; unlike the two SDK fields above, it is parceled.
     */
    private int view_type;
    // 用来表示之前有没有填充过广告
    private boolean fill_ad;
    /**
     * Parceled as one byte right after fill_ad.
     */
    private boolean is_first;

    public CommunityList() {
    }

    public KsScene getKsScene() {
        return ksScene;
    }

    public void setKsScene(KsScene ksScene) {
        this.ksScene = ksScene;
    }

    public KsEntryElement getKs_entry_element() {
        return ks_entry_element;
    }

    public void setKs_entry_element(KsEntryElement ks_entry_element) {
        this.ks_entry_element = ks_entry_element;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public boolean isFill_ad() {
        return fill_ad;
    }

    public void setFill_ad(boolean fill_ad) {
        this.fill_ad = fill_ad;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }


    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public List<CommunityPicture> getImages() {
        return images;
    }

    public void setImages(List<CommunityPicture> images) {
        this.images = images;
    }

    public CommunityPicture getVideo() {
        return video;
    }

    public void setVideo(CommunityPicture video) {
        this.video = video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getTread_num() {
        return tread_num;
    }

    public void setTread_num(int tread_num) {
        this.tread_num = tread_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public int getPush_num() {
        return push_num;
    }

    public void setPush_num(int push_num) {
        this.push_num = push_num;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_tread() {
        return is_tread;
    }

    public void setIs_tread(int is_tread) {
        this.is_tread = is_tread;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public CommunityUser getUser() {
        return user;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.article_id);
        dest.writeInt(this.type);
        dest.writeString(this.user_id);
        dest.writeString(this.location);
        dest.writeString(this.location_id);
        // writeTypedList writes the element count (or -1 for null) and then each CommunityPicture
        // through its own writeToParcel.
        dest.writeTypedList(this.images);
        // flags is passed on so nested objects see the same write context.
        dest.writeParcelable(this.video, flags);
        dest.writeString(this.content);
        dest.writeInt(this.like_num);
        dest.writeInt(this.share_num);
        dest.writeInt(this.tread_num);
        dest.writeInt(this.comment_num);
        dest.writeInt(this.view_num);
        dest.writeInt(this.push_num);
        dest.writeInt(this.is_top);
        dest.writeInt(this.status);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.from);
        dest.writeString(this.from_id);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeInt(this.is_like);
        dest.writeInt(this.is_tread);
        dest.writeInt(this.is_black);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.view_type);
        // Booleans go out as one byte each, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.fill_ad ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_first ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from data written by writeToParcel, reading in the same order; ksScene
     * and ks_entry_element are not read and stay null.
     */
    protected CommunityList(Parcel in) {
        this.article_id = in.readString();
        this.type = in.readInt();
        this.user_id = in.readString();
        this.location = in.readString();
        this.location_id = in.readString();
        // Reads the count written by writeTypedList and builds each element with
        // CommunityPicture.CREATOR; a count of -1 gives null.
        this.images = in.createTypedArrayList(CommunityPicture.CREATOR);
        // The class loader of CommunityPicture lets readParcelable find that type's CREATOR for
        // the nested object.
        this.video = in.readParcelable(CommunityPicture.class.getClassLoader());
        this.content = in.readString();
        this.like_num = in.readInt();
        this.share_num = in.readInt();
        this.tread_num = in.readInt();
        this.comment_num = in.readInt();
        this.view_num = in.readInt();
        this.push_num = in.readInt();
        this.is_top = in.readInt();
        this.status = in.readInt();
        this.is_delete = in.readInt();
        this.from = in.readInt();
        this.from_id = in.readString();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.is_like = in.readInt();
        this.is_tread = in.readInt();
        this.is_black = in.readInt();
        // Nested author, read from the slot where writeToParcel put it, right after is_black.
        this.user = in.readParcelable(CommunityUser.class.getClassLoader());
        this.view_type = in.readInt();
        this.fill_ad = in.readByte() != 0;
        this.is_first = in.readByte() != 0;
    }

    /**
     * Used by Parcel and Bundle readers to create instances and arrays of this type; it delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CommunityList> CREATOR = new Parcelable.Creator<CommunityList>() {
        @Override
        public CommunityList createFromParcel(Parcel source) {
            return new CommunityList(source);
        }

        @Override
        public CommunityList[] newArray(int size) {
            return new CommunityList[size];
        }
    };
}
