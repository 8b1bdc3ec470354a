/*
 * Carries the result of one idiom round: reward amounts, a result code, a remaining count, ad rule
 * values, the puzzle as a nested Words object and a list of RewardList tiers. It can move between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must handle exactly the same fields in the same order, and Words and RewardList each parcel
 * their nested parts with their own code.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Idiom implements Parcelable {

    /**
     * reward and total_count are Strings while vip_reward, next_reward and the other amounts are
     * ints; the Parcel code uses the matching writeString or writeInt for each, so a type change
     * here must be made in both Parcel methods.
     */
    private String reward;
    private int vip_reward;
    private int result;
    private String total_count;
    private int next_reward;
    private String rule;
    private Words words;
    /**
     * The tier list is parcelled with writeTypedList and rebuilt with RewardList.CREATOR; a null
     * list is written as a -1 length and comes back as null, not as an empty list.
     */
    private List<RewardList> sp_reward_list;
    private int surplus_count; // 剩余次数
    private int ad_rule;
    private int full_ad_rule;
    private int reward_type;
    private String reward_id;
    private int result_page;

    public int getAd_rule() {
        return ad_rule;
    }

    public int getFull_ad_rule() {
        return full_ad_rule;
    }

    public int getNext_reward() {
        return next_reward;
    }

    public int getResult() {
        return result;
    }

    public int getResult_page() {
        return result_page;
    }

    public String getReward() {
        return reward;
    }

    public String getReward_id() {
        return reward_id;
    }

    public int getReward_type() {
        return reward_type;
    }

    public String getRule() {
        return rule;
    }

    public List<RewardList> getSp_reward_list() {
        return sp_reward_list;
    }

    public int getSurplus_count() {
        return surplus_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public int getVip_reward() {
        return vip_reward;
    }

    public Words getWords() {
        return words;
    }

    public void setAd_rule(int ad_rule) {
        this.ad_rule = ad_rule;
    }

    public void setFull_ad_rule(int full_ad_rule) {
        this.full_ad_rule = full_ad_rule;
    }

    public void setNext_reward(int next_reward) {
        this.next_reward = next_reward;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResult_page(int result_page) {
        this.result_page = result_page;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSp_reward_list(List<RewardList> sp_reward_list) {
        this.sp_reward_list = sp_reward_list;
    }

    public void setSurplus_count(int surplus_count) {
        this.surplus_count = surplus_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setVip_reward(int vip_reward) {
        this.vip_reward = vip_reward;
    }

    public void setWords(Words words) {
        this.words = words;
    }

    /**
     * Lets the object be built empty and filled through the setters; until then every int field is
     * 0 and every reference field is null.
     */
    public Idiom() {
    }

    @Override
    public String toString() {
        // Prints only surplus_count, ad_rule and full_ad_rule, so log lines built from it show
        // nothing of the rewards or the puzzle.
        return "Idiom{" +
                "surplus_count=" + surplus_count +
                ", ad_rule=" + ad_rule +
                ", full_ad_rule=" + full_ad_rule +
                '}';
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order: sp_reward_list comes before rule and
     * words, and reward_type comes before surplus_count. The Parcel constructor follows this write
     * order, and any new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reward);
        dest.writeInt(this.vip_reward);
        dest.writeInt(this.result);
        dest.writeString(this.total_count);
        dest.writeInt(this.next_reward);
        dest.writeTypedList(this.sp_reward_list);
        dest.writeString(this.rule);
        // Writes the class name of the Words object and then its own fields; a null words is
        // written as a null marker and is read back as null.
        dest.writeParcelable(this.words, flags);
        dest.writeInt(this.reward_type);
        dest.writeInt(this.surplus_count);
        dest.writeInt(this.ad_rule);
        dest.writeInt(this.full_ad_rule);
        dest.writeString(this.reward_id);
        dest.writeInt(this.result_page);
    }

    /**
     * Rebuilds an Idiom from a Parcel filled by writeToParcel. Reading in any other order would
     * give each later field the bytes of a different one.
     */
    protected Idiom(Parcel in) {
        this.reward = in.readString();
        this.vip_reward = in.readInt();
        this.result = in.readInt();
        this.total_count = in.readString();
        this.next_reward = in.readInt();
        this.sp_reward_list = in.createTypedArrayList(RewardList.CREATOR);
        this.rule = in.readString();
        // Words.class.getClassLoader() is passed so the Parcel can load the class named in the
        // stream when it recreates the nested object.
        this.words = in.readParcelable(Words.class.getClassLoader());
        this.reward_type = in.readInt();
        this.surplus_count = in.readInt();
        this.ad_rule = in.readInt();
        this.full_ad_rule = in.readInt();
        this.reward_id = in.readString();
        this.result_page = in.readInt();
    }

    /**
     * Android finds this static field by its exact name CREATOR and uses it to rebuild Idiom
     * objects; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Idiom> CREATOR = new Parcelable.Creator<Idiom>() {
        @Override
        public Idiom createFromParcel(Parcel source) {
            return new Idiom(source);
        }

        @Override
        public Idiom[] newArray(int size) {
            return new Idiom[size];
        }
    };
}
