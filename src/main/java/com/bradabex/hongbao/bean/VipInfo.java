/*
 * Aggregates a VIP status reply: a list of VipList entries, an int is_vip, the current VipConfig
 * plan, several reward strings, an end time and a contact string. The whole tree is Parcelable.
 * The nested list and config are written and read by their own writeToParcel and CREATOR, so a
 * change to either class's layout also changes this class's parcel. writeToParcel and the Parcel
 * constructor must stay in the same field order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipInfo implements Parcelable {

    private List<VipList> message_vip_list;
    private int is_vip;
    private VipConfig vip_config;
    private String vip_gold_reward;
    private String vip_shares_reward;
    private String end_time;
    private String vip_reward_rate;
    private String kf_contact;

    protected VipInfo(Parcel in) {
        // Pairs with writeTypedList in writeToParcel. A null list is written as a count of -1 and
        // comes back here as null rather than as an empty list.
        message_vip_list = in.createTypedArrayList(VipList.CREATOR);
        is_vip = in.readInt();
        // readParcelable first reads the class name that writeParcelable stored, then resolves it
        // with VipConfig's class loader. A null config round-trips as null.
        vip_config = in.readParcelable(VipConfig.class.getClassLoader());
        vip_gold_reward = in.readString();
        vip_shares_reward = in.readString();
        end_time = in.readString();
        vip_reward_rate = in.readString();
        kf_contact = in.readString();
    }

    public static final Creator<VipInfo> CREATOR = new Creator<VipInfo>() {
        @Override
        public VipInfo createFromParcel(Parcel in) {
            return new VipInfo(in);
        }

        @Override
        public VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    };

    public String getEnd_time() {
        return end_time;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getKf_contact() {
        return kf_contact;
    }

    public List<VipList> getMessage_vip_list() {
        return message_vip_list;
    }

    public VipConfig getVip_config() {
        return vip_config;
    }

    public String getVip_gold_reward() {
        return vip_gold_reward;
    }

    public String getVip_reward_rate() {
        return vip_reward_rate;
    }

    public String getVip_shares_reward() {
        return vip_shares_reward;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setKf_contact(String kf_contact) {
        this.kf_contact = kf_contact;
    }

    public void setMessage_vip_list(List<VipList> message_vip_list) {
        this.message_vip_list = message_vip_list;
    }

    public void setVip_config(VipConfig vip_config) {
        this.vip_config = vip_config;
    }

    public void setVip_gold_reward(String vip_gold_reward) {
        this.vip_gold_reward = vip_gold_reward;
    }

    public void setVip_reward_rate(String vip_reward_rate) {
        this.vip_reward_rate = vip_reward_rate;
    }

    public void setVip_shares_reward(String vip_shares_reward) {
        this.vip_shares_reward = vip_shares_reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first and the contact string last; the constructor above depends on this
        // exact sequence.
        dest.writeTypedList(message_vip_list);
        dest.writeInt(is_vip);
        // flags are passed on so the nested config is written under the same conditions as this
        // object.
        dest.writeParcelable(vip_config, flags);
        dest.writeString(vip_gold_reward);
        dest.writeString(vip_shares_reward);
        dest.writeString(end_time);
        dest.writeString(vip_reward_rate);
        dest.writeString(kf_contact);
    }
}
