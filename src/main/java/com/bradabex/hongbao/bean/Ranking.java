/*
 * Holds one leaderboard row: user id, total gold as an int, total money as a String, a rank,
 * nickname, avatar path, an int like flag, a separate String like value and a vip flag. It is
 * Parcelable so lists of it can travel inside RankingList, which parcels them with
 * Ranking.CREATOR. The field order in writeToParcel and the Parcel constructor must agree.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Ranking implements Parcelable {

	private String user_id;
	private int total_gold;
	private String total_money;
	private int rank;
	private String nick_name;
	private String head_path;
	private int is_like;
	private String like;
	private int is_vip;

	public Ranking() {
	}

	public String getHead_path() {
		return head_path;
	}

	public int getIs_like() {
		return is_like;
	}

	public int getIs_vip() {
		return is_vip;
	}

	public String getLike() {
		return like;
	}

	public String getNick_name() {
		return nick_name;
	}

	public int getRank() {
		return rank;
	}

	public int getTotal_gold() {
		return total_gold;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setHead_path(String head_path) {
		this.head_path = head_path;
	}

	public void setIs_like(int is_like) {
		this.is_like = is_like;
	}

	public void setIs_vip(int is_vip) {
		this.is_vip = is_vip;
	}

	public void setLike(String like) {
		this.like = like;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setTotal_gold(int total_gold) {
		this.total_gold = total_gold;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * RankingList passes this to createTypedArrayList, so it must stay public and static.
	 */
	public static final Creator<Ranking> CREATOR = new Creator<Ranking>() {
		@Override
		public Ranking createFromParcel(Parcel source) {
			return new Ranking(source);
		}

		@Override
		public Ranking[] newArray(int size) {
			return new Ranking[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings and ints alternate here (string, int, string, int, two strings, int, string,
		// int), so a type mismatch between writer and reader shifts every later field.
		dest.writeString(this.user_id);
		dest.writeInt(this.total_gold);
		dest.writeString(this.total_money);
		dest.writeInt(this.rank);
		dest.writeString(this.nick_name);
		dest.writeString(this.head_path);
		dest.writeInt(this.is_like);
		dest.writeString(this.like);
		dest.writeInt(this.is_vip);
	}

	/**
	 * Reads in the written order; is_like (int) and like (String) are separate slots and are not
	 * interchangeable.
	 */
	protected Ranking(Parcel in) {
		this.user_id = in.readString();
		this.total_gold = in.readInt();
		this.total_money = in.readString();
		this.rank = in.readInt();
		this.nick_name = in.readString();
		this.head_path = in.readString();
		this.is_like = in.readInt();
		this.like = in.readString();
		this.is_vip = in.readInt();
	}
}
