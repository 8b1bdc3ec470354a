/*
 * Models one feed entry decoded from JSON by Gson, plus an extra position field kept outside the
 * received block, and makes it Parcelable so it can be passed between Android components. Two
 * helper predicates turn integer flags into booleans. writeToParcel and the protected Parcel
 * constructor serialize all 39 fields in one shared order, and both sides must be kept in step.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feed implements Parcelable {

    /*****************************接收字段开始*****************************/
    @SerializedName(value = "id", alternate = "hb_id")
    private String id;
    private String user_id;
    private String nick_name;
    private String head;

    private int pr_id;
    private double hb_shares;
    private String create_time;
    private String content;
    private int type; // 0 为系统
    private int current_count1;
    private List<String> imgs;
    private String img;
    private int is_get; // 是否领取
    private double money;
    private double total_money;
    private int total_count;
    private double service_charge;
    private int get_count;
    private int view_count;
    private int like_count;
    private int comment_count;
    private int is_like; // 是否点赞
    private int is_continue;
    /**
     * Coordinates missing from the JSON stay at 0.0, which cannot be told apart from a real zero
     * value.
     */
    private double location_lat;
    private double location_lon;
    private int location_type;
    private String location_province;
    private String location_distric;
    private String address;
    private String city;
    /**
     * Gson builds this list of User objects from a JSON array, and it stays null when the key is
     * absent. A FeedItemHeader built from this Feed holds this same list object.
     */
    private List<User> get_user_list;
    private String reward;
    private int reward_type;
    private String vip_reward;

    private int jump_page;
    private String jump_url; // 跳转目标

    private String name;
    private String icon;
    /*****************************接收字段结束*****************************/

    /*****************************自定义字段开始*****************************/
    private int mPosition;

    /**
     * Only the exact value 1 counts as drawn; 0, 2 or any other value gives false.
     */
    public boolean isDrew() {
        return is_get == 1;
    }

    /**
     * Derived from type, so an entry whose JSON lacks type keeps the default 0 and also reads as
     * system.
     */
    public boolean isSystem() {
        return type == 0;
    }
    /*****************************自定义字段结束*****************************/

    public Feed() {

    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCurrent_count1() {
        return current_count1;
    }

    public int getGet_count() {
        return get_count;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through it is seen by this
     * Feed and by a FeedItemHeader built from it.
     */
    public List<User> getGet_user_list() {
        return get_user_list;
    }

    public double getHb_shares() {
        return hb_shares;
    }

    public String getHead() {
        return head;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Holds whichever of the JSON keys id or hb_id Gson met; if a payload carries both, Gson keeps
     * the one it processed last.
     */
    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the stored list itself, which may be null when the JSON had no imgs key.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public int getIs_continue() {
        return is_continue;
    }

    public int getIs_get() {
        return is_get;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getJump_page() {
        return jump_page;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getLocation_distric() {
        return location_distric;
    }

    public double getLocation_lat() {
        return location_lat;
    }

    public double getLocation_lon() {
        return location_lon;
    }

    public String getLocation_province() {
        return location_province;
    }

    public int getLocation_type() {
        return location_type;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * Returns the extra position field, which is also written into the parcel so it survives
     * transfer between components.
     */
    public int getPosition() {
        return mPosition;
    }

    public int getPr_id() {
        return pr_id;
    }

    public String getReward() {
        return reward;
    }

    public int getReward_type() {
        return reward_type;
    }

    public double getService_charge() {
        return service_charge;
    }

    public int getTotal_count() {
        return total_count;
    }

    public double getTotal_money() {
        return total_money;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getView_count() {
        return view_count;
    }

    public String getVip_reward() {
        return vip_reward;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_count1(int current_count1) {
        this.current_count1 = current_count1;
    }

    public void setGet_count(int get_count) {
        this.get_count = get_count;
    }

    /**
     * Keeps the caller's list reference, so a FeedItemHeader built before this call still holds
     * the previous list.
     */
    public void setGet_user_list(List<User> get_user_list) {
        this.get_user_list = get_user_list;
    }

    public void setHb_shares(double hb_shares) {
        this.hb_shares = hb_shares;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIs_continue(int is_continue) {
        this.is_continue = is_continue;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setJump_page(int jump_page) {
        this.jump_page = jump_page;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLocation_distric(String location_distric) {
        this.location_distric = location_distric;
    }

    public void setLocation_lat(double location_lat) {
        this.location_lat = location_lat;
    }

    public void setLocation_lon(double location_lon) {
        this.location_lon = location_lon;
    }

    public void setLocation_province(String location_province) {
        this.location_province = location_province;
    }

    public void setLocation_type(int location_type) {
        this.location_type = location_type;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setPr_id(int pr_id) {
        this.pr_id = pr_id;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public void setService_charge(double service_charge) {
        this.service_charge = service_charge;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setVip_reward(String vip_reward) {
        this.vip_reward = vip_reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is a contract with the Parcel constructor below: each value is read
        // back by position, not by name. A new field must be added at the same slot in both
        // methods, or every later value shifts.
        dest.writeString(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.nick_name);
        dest.writeString(this.head);
        dest.writeInt(this.pr_id);
        dest.writeDouble(this.hb_shares);
        dest.writeString(this.create_time);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeInt(this.current_count1);
        // A null list is written as length -1 and read back as null by createStringArrayList. A
        // non-null list comes back as a new ArrayList.
        dest.writeStringList(this.imgs);
        dest.writeString(this.img);
        dest.writeInt(this.is_get);
        dest.writeDouble(this.money);
        dest.writeDouble(this.total_money);
        dest.writeInt(this.total_count);
        dest.writeDouble(this.service_charge);
        dest.writeInt(this.get_count);
        dest.writeInt(this.view_count);
        dest.writeInt(this.like_count);
        dest.writeInt(this.comment_count);
        dest.writeInt(this.is_like);
        dest.writeInt(this.is_continue);
        dest.writeDouble(this.location_lat);
        dest.writeDouble(this.location_lon);
        dest.writeInt(this.location_type);
        dest.writeString(this.location_province);
        dest.writeString(this.location_distric);
        dest.writeString(this.address);
        dest.writeString(this.city);
        // writeTypedList flattens each User without its class name, which is why the reader must
        // pass User.CREATOR explicitly.
        dest.writeTypedList(this.get_user_list);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.reward);
        dest.writeInt(this.reward_type);
        // mPosition sits between reward_type and vip_reward in both methods, so moving it on one
        // side only would misalign vip_reward, jump_page and jump_url.
        dest.writeInt(this.mPosition);
        dest.writeString(this.vip_reward);
        dest.writeInt(this.jump_page);
        dest.writeString(this.jump_url);
    }

    /**
     * Consumes exactly the 39 values writeToParcel produced, in the same order. Reading a string
     * where an int was written would corrupt everything after that point.
     */
    protected Feed(Parcel in) {
        this.id = in.readString();
        this.user_id = in.readString();
        this.nick_name = in.readString();
        this.head = in.readString();
        this.pr_id = in.readInt();
        this.hb_shares = in.readDouble();
        this.create_time = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
        this.current_count1 = in.readInt();
        this.imgs = in.createStringArrayList();
        this.img = in.readString();
        this.is_get = in.readInt();
        this.money = in.readDouble();
        this.total_money = in.readDouble();
        this.total_count = in.readInt();
        this.service_charge = in.readDouble();
        this.get_count = in.readInt();
        this.view_count = in.readInt();
        this.like_count = in.readInt();
        this.comment_count = in.readInt();
        this.is_like = in.readInt();
        this.is_continue = in.readInt();
        this.location_lat = in.readDouble();
        this.location_lon = in.readDouble();
        this.location_type = in.readInt();
        this.location_province = in.readString();
        this.location_distric = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        // Rebuilds each element with User.CREATOR in the order written, and returns null for a
        // list that was written as null.
        this.get_user_list = in.createTypedArrayList(User.CREATOR);
        this.name = in.readString();
        this.icon = in.readString();
        this.reward = in.readString();
        this.reward_type = in.readInt();
        this.mPosition = in.readInt();
        this.vip_reward = in.readString();
        this.jump_page = in.readInt();
        this.jump_url = in.readString();
    }

    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel source) {
            return new Feed(source);
        }

        @Override
        public Feed[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new Feed[size];
        }
    };
}
