/*
 * Holds one purchase entry (an id, three float amounts, an order status, a pay order number, a
 * creation time, a blind box title and price, and a pay type) and makes it Parcelable. Setters
 * fill an empty instance, and CREATOR restores one from a Parcel through the protected
 * constructor. The two parcel methods share one fixed field order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseRecord implements Parcelable {

	private String id;
	private float coupon_price;
	private float pay;
	private float pay_money;
	private int order_status;
	private String pay_order_num;
	private long create_time;
	private String blind_box_title;
	private float blind_box_price;
	private int pay_type;

	public PurchaseRecord() {
	}

	public float getBlind_box_price() {
		return blind_box_price;
	}

	public String getBlind_box_title() {
		return blind_box_title;
	}

	public float getCoupon_price() {
		return coupon_price;
	}

	public long getCreate_time() {
		return create_time;
	}

	public String getId() {
		return id;
	}

	public int getOrder_status() {
		return order_status;
	}

	public float getPay() {
		return pay;
	}

	public float getPay_money() {
		return pay_money;
	}

	public String getPay_order_num() {
		return pay_order_num;
	}

	public int getPay_type() {
		return pay_type;
	}

	public void setBlind_box_price(float blind_box_price) {
		this.blind_box_price = blind_box_price;
	}

	public void setBlind_box_title(String blind_box_title) {
		this.blind_box_title = blind_box_title;
	}

	public void setCoupon_price(float coupon_price) {
		this.coupon_price = coupon_price;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrder_status(int order_status) {
		this.order_status = order_status;
	}

	public void setPay(float pay) {
		this.pay = pay;
	}

	public void setPay_money(float pay_money) {
		this.pay_money = pay_money;
	}

	public void setPay_order_num(String pay_order_num) {
		this.pay_order_num = pay_order_num;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors or other special contents.
		return 0;
	}

	/**
	 * Required by Parcelable and found by name, so it must stay public, static and called CREATOR.
	 */
	public static final Creator<PurchaseRecord> CREATOR = new Creator<PurchaseRecord>() {
		@Override
		public PurchaseRecord createFromParcel(Parcel source) {
			return new PurchaseRecord(source);
		}

		@Override
		public PurchaseRecord[] newArray(int size) {
			return new PurchaseRecord[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// coupon_price, pay and pay_money are three floats in a row. writeFloat and readFloat keep
		// them bit for bit, but swapping any two in only one method would still run and silently
		// exchange the amounts.
		dest.writeString(this.id);
		dest.writeFloat(this.coupon_price);
		dest.writeFloat(this.pay);
		dest.writeFloat(this.pay_money);
		dest.writeInt(this.order_status);
		dest.writeString(this.pay_order_num);
		dest.writeLong(this.create_time);
		dest.writeString(this.blind_box_title);
		dest.writeFloat(this.blind_box_price);
		dest.writeInt(this.pay_type);
	}

	/**
	 * Reads the ten values back in the written order; blind_box_price is again a float between a
	 * string and an int.
	 */
	protected PurchaseRecord(Parcel in) {
		this.id = in.readString();
		this.coupon_price = in.readFloat();
		this.pay = in.readFloat();
		this.pay_money = in.readFloat();
		this.order_status = in.readInt();
		this.pay_order_num = in.readString();
		// create_time is a long and must be read with readLong to keep the following fields
		// aligned.
		this.create_time = in.readLong();
		this.blind_box_title = in.readString();
		this.blind_box_price = in.readFloat();
		this.pay_type = in.readInt();
	}
}
