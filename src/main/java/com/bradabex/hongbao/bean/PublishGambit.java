/*
 * Holds one entry with an id, cover, title, read, collect and article counts, a type code and a
 * logo, and makes it Parcelable. An empty instance is filled through setters, while CREATOR
 * rebuilds one from a Parcel through the protected constructor. That constructor must read the
 * eight fields in writeToParcel's order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishGambit implements Parcelable {

	private String id;
	private String cover;
	private String title;
	private int read_num;
	private int collect_num;
	private int article_num;
	private int type;
	private String logo;

	public PublishGambit() {
	}

	public int getArticle_num() {
		return article_num;
	}

	public int getCollect_num() {
		return collect_num;
	}

	public String getCover() {
		return cover;
	}

	public String getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public int getRead_num() {
		return read_num;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public void setArticle_num(int article_num) {
		this.article_num = article_num;
	}

	public void setCollect_num(int collect_num) {
		this.collect_num = collect_num;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setRead_num(int read_num) {
		this.read_num = read_num;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		// Zero: nothing special to declare.
		return 0;
	}

	/**
	 * Android finds this field by the name CREATOR when unparceling.
	 */
	public static final Creator<PublishGambit> CREATOR = new Creator<PublishGambit>() {
		@Override
		public PublishGambit createFromParcel(Parcel source) {
			return new PublishGambit(source);
		}

		@Override
		public PublishGambit[] newArray(int size) {
			return new PublishGambit[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Three strings, four ints, then a string. logo comes last, so a field appended at the end
		// of both methods leaves the earlier positions untouched.
		dest.writeString(this.id);
		dest.writeString(this.cover);
		dest.writeString(this.title);
		dest.writeInt(this.read_num);
		dest.writeInt(this.collect_num);
		dest.writeInt(this.article_num);
		dest.writeInt(this.type);
		dest.writeString(this.logo);
	}

	/**
	 * Mirrors writeToParcel slot for slot; a null string written there is read back as null.
	 */
	protected PublishGambit(Parcel in) {
		this.id = in.readString();
		this.cover = in.readString();
		this.title = in.readString();
		this.read_num = in.readInt();
		this.collect_num = in.readInt();
		this.article_num = in.readInt();
		this.type = in.readInt();
		this.logo = in.readString();
	}
}
