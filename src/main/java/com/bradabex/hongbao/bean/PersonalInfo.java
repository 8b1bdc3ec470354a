/*
 * Carries a user's profile (id, two avatar strings, nickname, signature, sex, cover and several
 * counters and status codes) and makes it Parcelable so it can travel in Intents or Bundles. The
 * empty constructor plus setters build it, and CREATOR rebuilds it from a Parcel through the
 * protected constructor. Both parcel methods walk the thirteen fields in one fixed order that
 * mixes strings and ints, and any mismatch would shift every later value.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalInfo implements Parcelable {

	private String id;
	/**
	 * head and head_path are separate strings and both are parcelled, so neither can stand in for
	 * the other.
	 */
	private String head;
	private String nick_name;
	private String sign;
	private int sex;
	private int fans_num;
	private String cover;
	private int article_num;
	private int article_like_num;
	private int paste_num;
	private int paste_status;
	private String head_path;
	private int black_status;

	public PersonalInfo() {
	}

	public int getArticle_like_num() {
		return article_like_num;
	}

	public int getArticle_num() {
		return article_num;
	}

	public int getBlack_status() {
		return black_status;
	}

	public String getCover() {
		return cover;
	}

	public int getFans_num() {
		return fans_num;
	}

	public String getHead() {
		return head;
	}

	public String getHead_path() {
		return head_path;
	}

	public String getId() {
		return id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public int getPaste_num() {
		return paste_num;
	}

	public int getPaste_status() {
		return paste_status;
	}

	public int getSex() {
		return sex;
	}

	public String getSign() {
		return sign;
	}

	public void setArticle_like_num(int article_like_num) {
		this.article_like_num = article_like_num;
	}

	public void setArticle_num(int article_num) {
		this.article_num = article_num;
	}

	public void setBlack_status(int black_status) {
		this.black_status = black_status;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setFans_num(int fans_num) {
		this.fans_num = fans_num;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setHead_path(String head_path) {
		this.head_path = head_path;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setPaste_num(int paste_num) {
		this.paste_num = paste_num;
	}

	public void setPaste_status(int paste_status) {
		this.paste_status = paste_status;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Required by the Parcelable contract; Android finds it by the name CREATOR.
	 */
	public static final Creator<PersonalInfo> CREATOR = new Creator<PersonalInfo>() {
		@Override
		public PersonalInfo createFromParcel(Parcel source) {
			return new PersonalInfo(source);
		}

		@Override
		public PersonalInfo[] newArray(int size) {
			return new PersonalInfo[size];
		}
	};

	/**
	 * The order is four strings, two ints, a string, four ints, a string and an int. readString
	 * and readInt take raw slots, so swapping, say, sex and fans_num in only one method would
	 * still compile and run but put each value in the other field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, so unset string fields come back as null after the round trip.
		dest.writeString(this.id);
		dest.writeString(this.head);
		dest.writeString(this.nick_name);
		dest.writeString(this.sign);
		dest.writeInt(this.sex);
		dest.writeInt(this.fans_num);
		dest.writeString(this.cover);
		dest.writeInt(this.article_num);
		dest.writeInt(this.article_like_num);
		dest.writeInt(this.paste_num);
		dest.writeInt(this.paste_status);
		dest.writeString(this.head_path);
		dest.writeInt(this.black_status);
	}

	/**
	 * Reads in the same order writeToParcel writes; changing one method without the other
	 * misaligns every field after the change.
	 */
	protected PersonalInfo(Parcel in) {
		this.id = in.readString();
		this.head = in.readString();
		this.nick_name = in.readString();
		this.sign = in.readString();
		this.sex = in.readInt();
		this.fans_num = in.readInt();
		this.cover = in.readString();
		this.article_num = in.readInt();
		this.article_like_num = in.readInt();
		this.paste_num = in.readInt();
		this.paste_status = in.readInt();
		this.head_path = in.readString();
		this.black_status = in.readInt();
	}
}
