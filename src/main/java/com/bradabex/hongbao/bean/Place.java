/*
 * Describes a place and implements Parcelable so it can be handed between Android components. It
 * carries an id, title, address, phone, category, a type code, a float distance, a nested Location
 * and a nested Canton, plus two more int codes. Setters fill an empty instance, and CREATOR
 * rebuilds one through the protected Parcel constructor. writeToParcel and that constructor must
 * keep one field order, including the two nested Parcelables in the middle.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Place implements Parcelable {

	private String id;
	private String title;
	private String address;
	private String tel;
	private String category;
	private int type;
	private float _distance;
	private Location location;
	private Canton ad_info;
	private int feed_location_type;
	private int interface_type;

	public Place() {
	}

	public Canton getAd_info() {
		return ad_info;
	}

	public String getAddress() {
		return address;
	}

	public String getCategory() {
		return category;
	}

	public int getFeed_location_type() {
		return feed_location_type;
	}

	public String getId() {
		return id;
	}

	public int getInterface_type() {
		return interface_type;
	}

	public Location getLocation () {
		return location;
	}

	public String getTel() {
		return tel;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public float get_distance() {
		return _distance;
	}

	public void setAd_info(Canton ad_info) {
		this.ad_info = ad_info;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setFeed_location_type(int feed_location_type) {
		this.feed_location_type = feed_location_type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInterface_type(int interface_type) {
		this.interface_type = interface_type;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void set_distance(float _distance) {
		this._distance = _distance;
	}

	@Override
	public int describeContents() {
		// Zero: nothing special such as a file descriptor is held.
		return 0;
	}

	/**
	 * Looked up by name when a Place is read from a Parcel, so it must stay public and static.
	 */
	public static final Creator<Place> CREATOR = new Creator<Place>() {
		@Override
		public Place createFromParcel(Parcel source) {
			return new Place(source);
		}

		@Override
		public Place[] newArray(int size) {
			return new Place[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.title);
		dest.writeString(this.address);
		dest.writeString(this.tel);
		dest.writeString(this.category);
		dest.writeInt(this.type);
		// writeFloat and readFloat keep the exact bits, so the distance comes back unchanged.
		dest.writeFloat(this._distance);
		// Either nested object may be null; the Parcel then stores a null marker and the reader
		// gets null. The last two ints are read only after both nested objects, so their layout
		// must stay in step.
		dest.writeParcelable(this.location, flags);
		dest.writeParcelable(this.ad_info, flags);
		dest.writeInt(this.feed_location_type);
		dest.writeInt(this.interface_type);
	}

	protected Place(Parcel in) {
		this.id = in.readString();
		this.title = in.readString();
		this.address = in.readString();
		this.tel = in.readString();
		this.category = in.readString();
		this.type = in.readInt();
		this._distance = in.readFloat();
		// Each nested type is read with its own class's loader so the Parcel can resolve that
		// class's CREATOR.
		this.location = in.readParcelable(Location.class.getClassLoader());
		this.ad_info = in.readParcelable(Canton.class.getClassLoader());
		this.feed_location_type = in.readInt();
		this.interface_type = in.readInt();
	}
}
