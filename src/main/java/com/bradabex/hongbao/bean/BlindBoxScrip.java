/*
 * Groups the pieces of one blind-box physical-goods exchange: a BlindBoxUser, a BlindBoxExtract
 * and three order-number strings. As a Parcelable it writes the two nested objects first, each
 * with its class name, and then the three strings. Its Parcel constructor reads them back in that
 * same order, using each nested class's loader.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 福袋兑换实物
 **/
public class BlindBoxScrip implements Parcelable {

	/**
	 * 用户信息
	 */
	private BlindBoxUser user_info;

	/**
	 * 中奖信息
	 */
	private BlindBoxExtract extract;

	/**
	 * 支付宝订单编号
	 */
	private String ali_pay;

	private String pay_order_num;

	/**
	 * 微信订单号
	 */
	private String wx_pay;

	public BlindBoxScrip() {
	}

	public String getAli_pay() {
		return ali_pay;
	}

	public BlindBoxExtract getExtract() {
		return extract;
	}

	public String getPay_order_num() {
		return pay_order_num;
	}

	public BlindBoxUser getUser_info() {
		return user_info;
	}

	public String getWx_pay() {
		return wx_pay;
	}

	public void setAli_pay(String ali_pay) {
		this.ali_pay = ali_pay;
	}

	public void setExtract(BlindBoxExtract extract) {
		this.extract = extract;
	}

	public void setPay_order_num(String pay_order_num) {
		this.pay_order_num = pay_order_num;
	}

	public void setUser_info(BlindBoxUser user_info) {
		this.user_info = user_info;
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
		// Either nested object may be null; writeParcelable records that, and readParcelable
		// returns null for it on the other side.
		dest.writeParcelable(this.user_info, flags);
		dest.writeParcelable(this.extract, flags);
		dest.writeString(this.ali_pay);
		dest.writeString(this.pay_order_num);
		dest.writeString(this.wx_pay);
	}

	protected BlindBoxScrip(Parcel in) {
		// Each nested read uses the loader of its own class so the stored class name resolves.
		// These reads must stay in the same order as the writes.
		this.user_info = in.readParcelable(BlindBoxUser.class.getClassLoader());
		this.extract = in.readParcelable(BlindBoxExtract.class.getClassLoader());
		this.ali_pay = in.readString();
		this.pay_order_num = in.readString();
		this.wx_pay = in.readString();
	}

	public static final Parcelable.Creator<BlindBoxScrip> CREATOR = new Parcelable.Creator<BlindBoxScrip>() {
		@Override
		public BlindBoxScrip createFromParcel(Parcel source) {
			return new BlindBoxScrip(source);
		}

		@Override
		public BlindBoxScrip[] newArray(int size) {
			return new BlindBoxScrip[size];
		}
	};
}
