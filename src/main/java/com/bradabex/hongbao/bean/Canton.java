/*
 * Holds a user's current region as five strings with getters and setters: an area code, a boundary
 * value, and province, city and district names. It is Parcelable, writing the five strings in one
 * order and reading them back in the same order through the Parcel constructor that CREATOR calls.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户当前地址
 **/
public class Canton implements Parcelable {

	/**
	 * 地区编码
	 */
	private String adcode;

	/**
	 * 网格定位
	 */
	private String boundary;

	/**
	 * 省
	 */
	private String province;

	/**
	 * 市
	 */
	private String city;

	/**
	 * 区
	 */
	private String district;

	public Canton() {
	}

	public String getAdcode() {
		return adcode;
	}

	public String getBoundary() {
		return boundary;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getProvince() {
		return province;
	}

	public void setAdcode(String adcode) {
		this.adcode = adcode;
	}

	public void setBoundary(String boundary) {
		this.boundary = boundary;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Every field is a String, so reordering a write here without the same change in the
		// constructor raises no error. It silently swaps values instead, for example the city and
		// district names.
		dest.writeString(this.adcode);
		dest.writeString(this.boundary);
		dest.writeString(this.province);
		dest.writeString(this.city);
		dest.writeString(this.district);
	}

	protected Canton(Parcel in) {
		this.adcode = in.readString();
		this.boundary = in.readString();
		this.province = in.readString();
		this.city = in.readString();
		this.district = in.readString();
	}

	public static final Parcelable.Creator<Canton> CREATOR = new Parcelable.Creator<Canton>() {
		@Override
		public Canton createFromParcel(Parcel source) {
			return new Canton(source);
		}

		@Override
		public Canton[] newArray(int size) {
			return new Canton[size];
		}
	};
}
