/*
 * Pairs a day string with an int trading count for one point of the blind-box volume chart. It is
 * Parcelable, writing the day and then the count, and reading them back in that order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 福袋 交易量 数据
 **/
public class ChartCount implements Parcelable {

	private String day;

	private int trading_count;


	public String getDay() {
		return day;
	}

	public int getTrading_count() {
		return trading_count;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setTrading_count(int trading_count) {
		this.trading_count = trading_count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.day);
		dest.writeInt(this.trading_count);
	}

	/**
	 * This is the only constructor and it takes a Parcel, so new instances come from CREATOR or
	 * from code that can reach this protected constructor.
	 */
	protected ChartCount(Parcel in) {
		this.day = in.readString();
		this.trading_count = in.readInt();
	}

	public static final Parcelable.Creator<ChartCount> CREATOR = new Parcelable.Creator<ChartCount>() {
		@Override
		public ChartCount createFromParcel(Parcel source) {
			return new ChartCount(source);
		}

		@Override
		public ChartCount[] newArray(int size) {
			return new ChartCount[size];
		}
	};
}
