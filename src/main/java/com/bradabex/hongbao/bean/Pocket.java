/*
 * Holds one record with two ids, a sex code, photo, text, contact and site strings, a show flag, a
 * catch id, a status, a long time and a gold reward, and implements Parcelable. The only declared
 * constructor is the protected one that reads a Parcel, so the class has no implicit no-arg
 * constructor; setters change fields afterwards. The read order in that constructor must match
 * writeToParcel field for field.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Pocket implements Parcelable {

	private String id;
	private String put_id;
	private int put_sex;
	private String photograph;
	private String content;
	private String contact_information;
	private String site;
	private int show_article;
	private String catch_id;
	private int status;
	private long time;
	private int reward_gold;

	/**
	 * Reads twelve values in writeToParcel's order: string, string, int, four strings, int,
	 * string, int, long, int.
	 */
	protected Pocket(Parcel in) {
		id = in.readString();
		put_id = in.readString();
		put_sex = in.readInt();
		photograph = in.readString();
		content = in.readString();
		contact_information = in.readString();
		site = in.readString();
		show_article = in.readInt();
		catch_id = in.readString();
		status = in.readInt();
		// time is a long; reading it with readInt would take only part of its value and misalign
		// reward_gold.
		time = in.readLong();
		reward_gold = in.readInt();
	}

	public String getCatch_id() {
		return catch_id;
	}

	public String getContact_information() {
		return contact_information;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getPhotograph() {
		return photograph;
	}

	public String getPut_id() {
		return put_id;
	}

	public int getPut_sex() {
		return put_sex;
	}

	public int getReward_gold() {
		return reward_gold;
	}

	public int getShow_article() {
		return show_article;
	}

	public String getSite() {
		return site;
	}

	public int getStatus() {
		return status;
	}

	public long getTime() {
		return time;
	}

	public void setCatch_id(String catch_id) {
		this.catch_id = catch_id;
	}

	public void setContact_information(String contact_information) {
		this.contact_information = contact_information;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPhotograph(String photograph) {
		this.photograph = photograph;
	}

	public void setPut_id(String put_id) {
		this.put_id = put_id;
	}

	public void setPut_sex(int put_sex) {
		this.put_sex = put_sex;
	}

	public void setReward_gold(int reward_gold) {
		this.reward_gold = reward_gold;
	}

	public void setShow_article(int show_article) {
		this.show_article = show_article;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors or other special contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(put_id);
		dest.writeInt(put_sex);
		dest.writeString(photograph);
		dest.writeString(content);
		dest.writeString(contact_information);
		dest.writeString(site);
		dest.writeInt(show_article);
		dest.writeString(catch_id);
		dest.writeInt(status);
		dest.writeLong(time);
		dest.writeInt(reward_gold);
	}

	/**
	 * Declared after writeToParcel, but its position does not matter; Android reaches it by the
	 * name CREATOR.
	 */
	public static final Creator<Pocket> CREATOR = new Creator<Pocket>() {
		@Override
		public Pocket createFromParcel(Parcel in) {
			return new Pocket(in);
		}

		@Override
		public Pocket[] newArray(int size) {
			return new Pocket[size];
		}
	};
}
