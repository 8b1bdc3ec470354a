/*
 * Carries the home screen payload: a list of Feed items, a single Banner, two Banner lists, a list
 * of User entries for the scrolling withdrawal text, a CommunityDetails block, and integer
 * counters for claim count, recovery time and the newcomer and returning-user rewards. Callers
 * fill it through setters or rebuild it from a Parcel. writeToParcel and the Parcel constructor
 * must walk the fields in one shared order, which differs from the declaration order below, and
 * every nested type must itself be Parcelable with its own CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeFeeds implements Parcelable {

    private Banner mBanner;

    // 红包列表
    private List<Feed> hb_list;
    private int get_count;
    // 恢复时间
    private int recover_time;
    /**
     * Written to the Parcel second, right after get_count, while recover_time travels near the
     * end; the read side keeps the same split.
     */
    private int max_recover_time;
    private int newer_reward_gold;
    private int newer_reward;
    // 弹窗提示
    private int come_back_pop;
    // 回归奖励
    private int come_back_reward;

    private List<Banner> mBannersFour;
    private List<Banner> mBannersHot;
    // 提现文案滚动列表
    private List<User> withdraw_message;

    /**
     * Parcelled whole through writeParcelable, which records its class name so readParcelable can
     * rebuild it with the CommunityDetails class loader.
     */
    private CommunityDetails mHotList;

    public Banner getBanner() {
        return mBanner;
    }

    public List<Banner> getBannersFour() {
        return mBannersFour;
    }

    public List<Banner> getBannersHot() {
        return mBannersHot;
    }

    public int getCome_back_pop() {
        return come_back_pop;
    }

    public int getCome_back_reward() {
        return come_back_reward;
    }

    public int getGet_count() {
        return get_count;
    }

    public List<Feed> getHb_list() {
        return hb_list;
    }

    public CommunityDetails getHotList() {
        return mHotList;
    }

    public int getMax_recover_time() {
        return max_recover_time;
    }

    public int getNewer_reward() {
        return newer_reward;
    }

    public int getNewer_reward_gold() {
        return newer_reward_gold;
    }

    public int getRecover_time() {
        return recover_time;
    }

    public List<User> getWithdraw_message() {
        return withdraw_message;
    }

    public void setBanner(Banner banner) {
        mBanner = banner;
    }

    public void setBannersFour(List<Banner> bannersFour) {
        mBannersFour = bannersFour;
    }

    public void setBannersHot(List<Banner> bannersHot) {
        mBannersHot = bannersHot;
    }

    public void setCome_back_pop(int come_back_pop) {
        this.come_back_pop = come_back_pop;
    }

    public void setCome_back_reward(int come_back_reward) {
        this.come_back_reward = come_back_reward;
    }

    public void setGet_count(int get_count) {
        this.get_count = get_count;
    }

    public void setHb_list(List<Feed> hb_list) {
        this.hb_list = hb_list;
    }

    public void setHotList(CommunityDetails hotList) {
        mHotList = hotList;
    }

    public void setMax_recover_time(int max_recover_time) {
        this.max_recover_time = max_recover_time;
    }

    public void setNewer_reward(int newer_reward) {
        this.newer_reward = newer_reward;
    }

    public void setNewer_reward_gold(int newer_reward_gold) {
        this.newer_reward_gold = newer_reward_gold;
    }

    public void setRecover_time(int recover_time) {
        this.recover_time = recover_time;
    }

    public void setWithdraw_message(List<User> withdraw_message) {
        this.withdraw_message = withdraw_message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is get_count, max_recover_time, the feed list, the banner, the two banner lists,
     * withdraw messages, the hot list, then the five remaining ints; the Parcel constructor must
     * read the same sequence. writeTypedList stores a null list as length -1, which
     * createTypedArrayList turns back into null, and writeParcelable stores a null object the same
     * way, so absent parts come back as null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.get_count);
        dest.writeInt(this.max_recover_time);
        dest.writeTypedList(this.hb_list);
        dest.writeParcelable(this.mBanner, flags);
        dest.writeTypedList(this.mBannersFour);
        dest.writeTypedList(this.mBannersHot);
        dest.writeTypedList(this.withdraw_message);
        dest.writeParcelable(this.mHotList, flags);
        dest.writeInt(this.recover_time);
        dest.writeInt(this.newer_reward_gold);
        dest.writeInt(this.newer_reward);
        dest.writeInt(this.come_back_pop);
        dest.writeInt(this.come_back_reward);
    }

    /**
     * Leaves lists and nested objects null and all ints 0.
     */
    public HomeFeeds() {
    }

    /**
     * Each typed list is rebuilt with its element type's CREATOR and each single object with its
     * own class loader; the read order mirrors writeToParcel step for step.
     */
    protected HomeFeeds(Parcel in) {
        this.get_count = in.readInt();
        this.max_recover_time = in.readInt();
        this.hb_list = in.createTypedArrayList(Feed.CREATOR);
        this.mBanner = in.readParcelable(Banner.class.getClassLoader());
        this.mBannersFour = in.createTypedArrayList(Banner.CREATOR);
        this.mBannersHot = in.createTypedArrayList(Banner.CREATOR);
        this.withdraw_message = in.createTypedArrayList(User.CREATOR);
        this.mHotList = in.readParcelable(CommunityDetails.class.getClassLoader());
        this.recover_time = in.readInt();
        this.newer_reward_gold = in.readInt();
        this.newer_reward = in.readInt();
        this.come_back_pop = in.readInt();
        this.come_back_reward = in.readInt();
    }

    public static final Creator<HomeFeeds> CREATOR = new Creator<HomeFeeds>() {
        @Override
        public HomeFeeds createFromParcel(Parcel source) {
            return new HomeFeeds(source);
        }

        @Override
        public HomeFeeds[] newArray(int size) {
            return new HomeFeeds[size];
        }
    };
}
