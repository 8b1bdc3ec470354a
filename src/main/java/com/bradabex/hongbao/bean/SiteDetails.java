/*
 * Describes one site record as a Parcelable. It holds owner and admin ids, cover, title, an
 * address split into province, city, district and street text, a category, a latitude and
 * longitude pair, counters, int-valued status fields, two long timestamps and content text.
 * writeToParcel emits all 22 fields in declaration order, and the protected constructor, reached
 * via CREATOR, reads them back in that same order, so the two methods must be edited together. The
 * getters and setters only return or assign a field and do no validation.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 站点详情
 */
public class SiteDetails implements Parcelable {

    private String id;
    private String user_id;
    private String cover;
    private String title;
    /**
     * These int fields, like is_delete and is_collect further down, are stored and parcelled as
     * plain ints with writeInt, so any value survives a round trip unchanged, not just 0 or 1.
     */
    private int status;
    private int is_hot;
    private String province;
    private String city;
    private String district;
    private String address;
    private String category;
    /**
     * Coordinates are doubles and are parcelled with writeDouble, so they keep full double
     * precision.
     */
    private double location_lat;
    private double location_lon;
    private int collect_num;
    private int article_num;
    private int is_delete;
    /**
     * Both times are longs and are written with writeLong; no unit conversion happens anywhere in
     * this class.
     */
    private long create_time;
    private long update_time;
    private int is_collect;
    private int read_num;
    private String admin_id;
    private String content;

    /**
     * Returns the field as stored, which may be null if neither a setter nor the Parcel
     * constructor assigned it.
     */
    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns 0.0 when the coordinate was never set, which is indistinguishable from a real zero
     * value.
     */
    public double getLocation_lat() {
        return location_lat;
    }

    public double getLocation_lon() {
        return location_lon;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public int getArticle_num() {
        return article_num;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getRead_num() {
        return read_num;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters accept any value, including null or negative numbers, with no checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLocation_lat(double location_lat) {
        this.location_lat = location_lat;
    }

    public void setLocation_lon(double location_lon) {
        this.location_lon = location_lon;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow the declaration order exactly: eleven string or int fields, then the
        // two doubles, three ints, two longs, two ints and two strings.
        dest.writeString(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.cover);
        dest.writeString(this.title);
        dest.writeInt(this.status);
        dest.writeInt(this.is_hot);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.category);
        // The two doubles sit between the category string and collect_num, and the constructor
        // reads them with readDouble at the same point.
        dest.writeDouble(this.location_lat);
        dest.writeDouble(this.location_lon);
        dest.writeInt(this.collect_num);
        dest.writeInt(this.article_num);
        dest.writeInt(this.is_delete);
        // These two longs must be matched by readLong in the constructor; reading them as ints
        // would misalign every later field.
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeInt(this.is_collect);
        dest.writeInt(this.read_num);
        dest.writeString(this.admin_id);
        // content is the last value written, so a new field appended after it must also be read
        // after content in the constructor.
        dest.writeString(this.content);
    }

    public SiteDetails() {
    }

    /**
     * Reads back in the same order writeToParcel wrote, one read per field with a matching type.
     * The stream carries no names, so position alone decides which value goes where.
     */
    protected SiteDetails(Parcel in) {
        this.id = in.readString();
        this.user_id = in.readString();
        this.cover = in.readString();
        this.title = in.readString();
        this.status = in.readInt();
        this.is_hot = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.category = in.readString();
        // Pairs with the writeDouble calls; reading these with readFloat or readInt would shift
        // all later fields.
        this.location_lat = in.readDouble();
        this.location_lon = in.readDouble();
        this.collect_num = in.readInt();
        this.article_num = in.readInt();
        this.is_delete = in.readInt();
        // readLong here mirrors the writeLong calls for the two timestamps.
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.is_collect = in.readInt();
        this.read_num = in.readInt();
        this.admin_id = in.readString();
        this.content = in.readString();
    }

    /**
     * Android finds this field by name during unparcelling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<SiteDetails> CREATOR = new Creator<SiteDetails>() {
        @Override
        public SiteDetails createFromParcel(Parcel source) {
            return new SiteDetails(source);
        }

        @Override
        public SiteDetails[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new SiteDetails[size];
        }
    };
}
