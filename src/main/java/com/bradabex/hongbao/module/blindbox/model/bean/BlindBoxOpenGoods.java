/*
 * Combines a list of rewarded goods, two payment parameter Strings, an order number and a single
 * goods object into one Parcelable. writeToParcel and the protected Parcel constructor keep the
 * same five-step order: a typed list first, then the three Strings, then the nested goods.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlindBoxOpenGoods implements Parcelable {

    /**
     * 获得商品
     */
    private List<BlindBoxGoods> reward_list;
    /**
     * 支付宝支付参数
     */
    private String ali_pay;
    /**
     * 订单号
     */
    private String pay_order_num;
    /**
     * 微信支付参数
     */
    private String wx_pay;
    /**
     * 商品
     */
    private BlindBoxGoods goods;

    public BlindBoxOpenGoods() {
    }

    public String getAli_pay() {
        return ali_pay;
    }

    public BlindBoxGoods getGoods() {
        return goods;
    }

    public String getPay_order_num() {
        return pay_order_num;
    }

    public List<BlindBoxGoods> getReward_list() {
        return reward_list;
    }

    public String getWx_pay() {
        return wx_pay;
    }

    public void setAli_pay(String ali_pay) {
        this.ali_pay = ali_pay;
    }

    public void setGoods(BlindBoxGoods goods) {
        this.goods = goods;
    }

    public void setPay_order_num(String pay_order_num) {
        this.pay_order_num = pay_order_num;
    }

    public void setReward_list(List<BlindBoxGoods> reward_list) {
        this.reward_list = reward_list;
    }

    public void setWx_pay(String wx_pay) {
        this.wx_pay = wx_pay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // As a typed list, each BlindBoxGoods is written without its class name. A null list is
        // written as -1 and comes back as null.
        dest.writeTypedList(this.reward_list);
        dest.writeString(this.ali_pay);
        dest.writeString(this.pay_order_num);
        dest.writeString(this.wx_pay);
        // Unlike the list, the single goods is written with writeParcelable, which records its
        // class name and accepts null.
        dest.writeParcelable(this.goods, flags);
    }

    protected BlindBoxOpenGoods(Parcel in) {
        // Each reward element is rebuilt through BlindBoxGoods.CREATOR into a new ArrayList. This
        // must stay the first read, because the list was written first.
        this.reward_list = in.createTypedArrayList(BlindBoxGoods.CREATOR);
        this.ali_pay = in.readString();
        this.pay_order_num = in.readString();
        this.wx_pay = in.readString();
        // Uses the BlindBoxGoods class loader to resolve the class name that writeParcelable
        // stored. It returns null if null was written.
        this.goods = in.readParcelable(BlindBoxGoods.class.getClassLoader());
    }

    /**
     * CREATOR that Android uses to rebuild this class from a Parcel.
     */
    public static final Creator<BlindBoxOpenGoods> CREATOR = new Creator<BlindBoxOpenGoods>() {
        @Override
        public BlindBoxOpenGoods createFromParcel(Parcel source) {
            return new BlindBoxOpenGoods(source);
        }

        @Override
        public BlindBoxOpenGoods[] newArray(int size) {
            return new BlindBoxOpenGoods[size];
        }
    };
}
