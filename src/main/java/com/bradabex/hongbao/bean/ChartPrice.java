/*
 * Stores one day of the blind-box candlestick chart: a day string and four int prices for the
 * high, low, open and close. It is Parcelable, writing the day and then the prices in high, low,
 * open, close order, and reading them back the same way through the Parcel constructor that
 * CREATOR calls. No rule ties the four prices to each other.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 福袋k线
 **/

public class ChartPrice implements Parcelable{

	/**
	 * 日期
	 */
	private String day;

	/**
	 * 该日最高价
	 */
	private int max_price;

	/**
	 * 该日最低价
	 */
	private int min_price;

	/**
	 * 该日起始价格
	 */
	private int start_price;

	/**
	 * 该日终结价格
	 */
	private int end_price;


	public String getDay() {
		return day;
	}

	public int getEnd_price() {
		return end_price;
	}

	public int getMax_price() {
		return max_price;
	}

	public int getMin_price() {
		return min_price;
	}

	public int getStart_price() {
		return start_price;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setEnd_price(int end_price) {
		this.end_price = end_price;
	}

	public void setMax_price(int max_price) {
		this.max_price = max_price;
	}

	public void setMin_price(int min_price) {
		this.min_price = min_price;
	}

	public void setStart_price(int start_price) {
		this.start_price = start_price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.day);
		// All four prices are ints, so swapping two writes here alone raises no error. For
		// example, swapping max and min would turn a high of 120 and a low of 95 into a high of 95
		// and a low of 120 on the reading side.
		dest.writeInt(this.max_price);
		dest.writeInt(this.min_price);
		dest.writeInt(this.start_price);
		dest.writeInt(this.end_price);
	}

	protected ChartPrice(Parcel in) {
		this.day = in.readString();
		this.max_price = in.readInt();
		this.min_price = in.readInt();
		this.start_price = in.readInt();
		this.end_price = in.readInt();
	}

	public static final Parcelable.Creator<ChartPrice> CREATOR = new Parcelable.Creator<ChartPrice>() {
		@Override
		public ChartPrice createFromParcel(Parcel source) {
			return new ChartPrice(source);
		}

		@Override
		public ChartPrice[] newArray(int size) {
			return new ChartPrice[size];
		}
	};
}
