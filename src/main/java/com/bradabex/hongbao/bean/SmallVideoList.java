/*
 * Describes one short-video item: identifiers, video and image URLs, size, duration, counts of
 * likes, views and comments, and author data held both flat (nick_name, head) and nested in a
 * CommunityUser. It also carries paging, layout, ad, reward and playback fields. Apart from
 * getters and setters, its only logic is Parcelable support. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in that same order. A Parcel
 * carries no field names, so adding, removing or reordering a field means editing both methods the
 * same way; otherwise every later value is read from the wrong slot.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmallVideoList implements Parcelable {

    /**
     * The ids here are text, while comment_id further down is an int.
     */
    private String id;
    private String user_id;
    private String url;
    private String cate;
    private String tag;
    private int width;
    private int height;
    /**
     * duration, create_time and update_time are longs, so at their parcel slots writeLong and
     * readLong must be used, never the int methods.
     */
    private long duration;
    private int like_num;
    /**
     * view_num is a String while like_num and comment_num are ints, so it is parcelled with
     * writeString and readString.
     */
    private String view_num;
    private int comment_num;
    private String title;
    private int user_group;
    private long create_time;
    private long update_time;
    private int status;
    private int is_like;
    private String nick_name;
    private String head;
    /**
     * The author as a nested Parcelable; it may be null, which writeParcelable and readParcelable
     * both carry through.
     */
    private CommunityUser user;
    private String mov_url;
    private String image_url;
    private int paste_status;
    private int is_delete;
    /**
     * position, page and view_type are parcelled with the other fields, so values set through
     * their setters survive a parcel round trip.
     */
    private int position;
    private int page;
    private int view_type;
    /**
     * The three boolean flags fill_ad, isMore and isDeduction are each parcelled as a single byte.
     */
    private boolean fill_ad;
    private int today_reward_count;
    private int is_max_reward;
    private int video_ad_interval;
    private int comment_id;
    private boolean isMore;
    /**
     * Explicitly false for the no-arg constructor; the Parcel constructor replaces it with the
     * parcelled byte.
     */
    private boolean isDeduction = false;
    /**
     * watchedTime and loopTimes are plain ints with setters, and they are parcelled too, so values
     * stored in them carry over when the item is passed on.
     */
    private int watchedTime;
    private int loopTimes;
    private String article_id;

    /**
     * Leaves all fields at Java defaults: null strings and user, zero numbers, false flags.
     */
    public SmallVideoList() {

    }

    public String getArticle_id() {
        return article_id;
    }

    public String getCate() {
        return cate;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getComment_num() {
        return comment_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getDuration() {
        return duration;
    }

    public String getHead() {
        return head;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_max_reward() {
        return is_max_reward;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getLoopTimes() {
        return loopTimes;
    }

    public String getMov_url() {
        return mov_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getPage() {
        return page;
    }

    public int getPaste_status() {
        return paste_status;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getToday_reward_count() {
        return today_reward_count;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public CommunityUser getUser() {
        return user;
    }

    public int getUser_group() {
        return user_group;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getVideo_ad_interval() {
        return video_ad_interval;
    }

    public String getView_num() {
        return view_num;
    }

    public int getView_type() {
        return view_type;
    }

    public int getWatchedTime() {
        return watchedTime;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Boolean getters use the is-prefix (isDeduction, isFill_ad, isMore), and their setters drop
     * it (setDeduction, setFill_ad, setMore).
     */
    public boolean isDeduction() {
        return isDeduction;
    }

    public boolean isFill_ad() {
        return fill_ad;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDeduction(boolean deduction) {
        isDeduction = deduction;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFill_ad(boolean fill_ad) {
        this.fill_ad = fill_ad;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_max_reward(int is_max_reward) {
        this.is_max_reward = is_max_reward;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setLoopTimes(int loopTimes) {
        this.loopTimes = loopTimes;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setMov_url(String mov_url) {
        this.mov_url = mov_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPaste_status(int paste_status) {
        this.paste_status = paste_status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_reward_count(int today_reward_count) {
        this.today_reward_count = today_reward_count;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public void setUser_group(int user_group) {
        this.user_group = user_group;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_ad_interval(int video_ad_interval) {
        this.video_ad_interval = video_ad_interval;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public void setWatchedTime(int watchedTime) {
        this.watchedTime = watchedTime;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in declaration order; the constructor below must use the matching read
        // method at each step, e.g. readLong for the three longs and readByte for the three flags.
        dest.writeString(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.url);
        dest.writeString(this.cate);
        dest.writeString(this.tag);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.duration);
        dest.writeInt(this.like_num);
        dest.writeString(this.view_num);
        dest.writeInt(this.comment_num);
        dest.writeString(this.title);
        dest.writeInt(this.user_group);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeInt(this.status);
        dest.writeInt(this.is_like);
        dest.writeString(this.nick_name);
        dest.writeString(this.head);
        // The flags are passed on so the nested user writes itself under the same write context as
        // this item.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.mov_url);
        dest.writeString(this.image_url);
        dest.writeInt(this.paste_status);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.position);
        dest.writeInt(this.page);
        dest.writeInt(this.view_type);
        // Encodes the flag as a byte: true gives 1, false gives 0.
        dest.writeByte(this.fill_ad ? (byte) 1 : (byte) 0);
        dest.writeInt(this.today_reward_count);
        dest.writeInt(this.is_max_reward);
        dest.writeInt(this.video_ad_interval);
        dest.writeInt(this.comment_id);
        dest.writeByte(this.isMore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeduction ? (byte) 1 : (byte) 0);
        dest.writeInt(this.watchedTime);
        dest.writeInt(this.loopTimes);
        dest.writeString(this.article_id);
    }

    protected SmallVideoList(Parcel in) {
        // Mirrors writeToParcel step by step, from id first to article_id last; one missing or
        // swapped read shifts every value after it.
        this.id = in.readString();
        this.user_id = in.readString();
        this.url = in.readString();
        this.cate = in.readString();
        this.tag = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readLong();
        this.like_num = in.readInt();
        this.view_num = in.readString();
        this.comment_num = in.readInt();
        this.title = in.readString();
        this.user_group = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.status = in.readInt();
        this.is_like = in.readInt();
        this.nick_name = in.readString();
        this.head = in.readString();
        // CommunityUser's class loader is passed so the class named in the parcel can be found; a
        // user written as null reads back as null.
        this.user = in.readParcelable(CommunityUser.class.getClassLoader());
        this.mov_url = in.readString();
        this.image_url = in.readString();
        this.paste_status = in.readInt();
        this.is_delete = in.readInt();
        this.position = in.readInt();
        this.page = in.readInt();
        this.view_type = in.readInt();
        // Any non-zero byte maps to true, so the 1 written for true reads back as true and 0 reads
        // back as false.
        this.fill_ad = in.readByte() != 0;
        this.today_reward_count = in.readInt();
        this.is_max_reward = in.readInt();
        this.video_ad_interval = in.readInt();
        this.comment_id = in.readInt();
        this.isMore = in.readByte() != 0;
        this.isDeduction = in.readByte() != 0;
        this.watchedTime = in.readInt();
        this.loopTimes = in.readInt();
        this.article_id = in.readString();
    }

    /**
     * Used, for example by SmallVideo through createTypedArrayList, to rebuild items from a
     * parcel.
     */
    public static final Creator<SmallVideoList> CREATOR = new Creator<SmallVideoList>() {
        @Override
        public SmallVideoList createFromParcel(Parcel source) {
            return new SmallVideoList(source);
        }

        @Override
        public SmallVideoList[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new SmallVideoList[size];
        }
    };
}
