/*
 * Holds an article_id, type, user_id, location fields, images, a video, content text, four int
 * counters, create_time, like and tread flags and an embedded CommunityUser, and passes them all
 * through an Android Parcel. Nested values travel in two ways: the image list goes through
 * CommunityPicture.CREATOR as a typed list, while video and user are written with writeParcelable
 * and read back with readParcelable and a class loader. The Parcel constructor and writeToParcel
 * walk the sixteen fields in the same order, so both must change together.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TargetArticle implements Parcelable {

    private String article_id;
    private int type;
    private String user_id;
    private String location;
    private String location_id;
    /**
     * images and video both use CommunityPicture, one as a list and one as a single value.
     */
    private List<CommunityPicture> images;
    private CommunityPicture video;
    private String content;
    private int like_num;
    private int share_num;
    private int comment_num;
    private int view_num;
    /**
     * This long is parcelled with writeLong and readLong, while the four counters above are ints.
     */
    private long create_time;
    //是否点赞  0未点赞  1已点赞
    private int is_like;
    //是否蹭一脚  0未蹭  1已蹭
    private int is_tread;

    /**
     * An embedded CommunityUser alongside the plain user_id string; the two are set separately,
     * and nothing here keeps them matched.
     */
    private CommunityUser user;

    public TargetArticle() {
    }

    public String getArticle_id() {
        return article_id;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation_id() {
        return location_id;
    }

    public List<CommunityPicture> getImages() {
        return images;
    }

    public CommunityPicture getVideo() {
        return video;
    }

    public String getContent() {
        return content;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getView_num() {
        return view_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_tread() {
        return is_tread;
    }

    public CommunityUser getUser() {
        return user;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setImages(List<CommunityPicture> images) {
        this.images = images;
    }

    public void setVideo(CommunityPicture video) {
        this.video = video;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_tread(int is_tread) {
        this.is_tread = is_tread;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    protected TargetArticle(Parcel in) {
        article_id = in.readString();
        type = in.readInt();
        user_id = in.readString();
        location = in.readString();
        location_id = in.readString();
        // createTypedArrayList returns null when a null list was written, so images may be null
        // after unparcelling just as it can be before.
        images = in.createTypedArrayList(CommunityPicture.CREATOR);
        // readParcelable reads the class name that writeParcelable stored and loads that class
        // with this class loader; a video written as null comes back as null.
        video = in.readParcelable(CommunityPicture.class.getClassLoader());
        content = in.readString();
        like_num = in.readInt();
        share_num = in.readInt();
        comment_num = in.readInt();
        view_num = in.readInt();
        // create_time is the thirteenth value, after the four int counters, in both this
        // constructor and writeToParcel.
        create_time = in.readLong();
        is_like = in.readInt();
        is_tread = in.readInt();
        // The user object is read last, matching the last write in writeToParcel.
        user = in.readParcelable(CommunityUser.class.getClassLoader());
    }

    public static final Creator<TargetArticle> CREATOR = new Creator<TargetArticle>() {
        @Override
        public TargetArticle createFromParcel(Parcel in) {
            return new TargetArticle(in);
        }

        @Override
        public TargetArticle[] newArray(int size) {
            return new TargetArticle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_id);
        dest.writeInt(type);
        dest.writeString(user_id);
        dest.writeString(location);
        dest.writeString(location_id);
        dest.writeTypedList(images);
        // writeParcelable stores the class name before the object's data, and this is what lets
        // the constructor rebuild video without naming a CREATOR.
        dest.writeParcelable(video, flags);
        dest.writeString(content);
        dest.writeInt(like_num);
        dest.writeInt(share_num);
        dest.writeInt(comment_num);
        dest.writeInt(view_num);
        dest.writeLong(create_time);
        dest.writeInt(is_like);
        dest.writeInt(is_tread);
        dest.writeParcelable(user, flags);
    }
}
